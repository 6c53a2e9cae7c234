package androidx.savedstate.ktx;

/**
 * Entry point to savedstate-ktx's resources.
 */
public final class R {
    private R() {}

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131231700;

        private id() {}
    }
}
