/*
 * Converts MainFragment's one required argument, a HouseItemBean, between a typed object and the
 * Bundle or SavedStateHandle that navigation uses to carry it. toBundle and toSavedStateHandle
 * store it under the key "HouseItemArgs", and fromBundle and fromSavedStateHandle read it back
 * from that same key, so the key must match on both sides. Each path checks at runtime whether the
 * bean is Parcelable or Serializable, and throws UnsupportedOperationException if it is neither.
 */
package com.mellelor.rent.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.mellelor.rent.bean.HouseBeans
import java.io.Serializable

data class MainFragmentArgs(
  val HouseItemArgs: HouseBeans.HouseItemBean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a bean that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(HouseBeans.HouseItemBean::class.java)) {
      result.putParcelable("HouseItemArgs", this.HouseItemArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HouseBeans.HouseItemBean::class.java)) {
      result.putSerializable("HouseItemArgs", this.HouseItemArgs as Serializable)
    } else {
      throw UnsupportedOperationException(HouseBeans.HouseItemBean::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same branch order as toBundle, but stores the value in a SavedStateHandle instead.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HouseBeans.HouseItemBean::class.java)) {
      result.set("HouseItemArgs", this.HouseItemArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HouseBeans.HouseItemBean::class.java)) {
      result.set("HouseItemArgs", this.HouseItemArgs as Serializable)
    } else {
      throw UnsupportedOperationException(HouseBeans.HouseItemBean::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainFragmentArgs {
      // The class loader is set before reading so that the bundle can rebuild this app's own bean
      // class when it unpacks the stored value.
      bundle.setClassLoader(MainFragmentArgs::class.java.classLoader)
      val __houseItemArgs : HouseBeans.HouseItemBean?
      if (bundle.containsKey("HouseItemArgs")) {
        if (Parcelable::class.java.isAssignableFrom(HouseBeans.HouseItemBean::class.java) ||
            Serializable::class.java.isAssignableFrom(HouseBeans.HouseItemBean::class.java)) {
          // bundle.get returns the stored value whichever put method wrote it, so one nullable
          // cast covers both the Parcelable and the Serializable form.
          __houseItemArgs = bundle.get("HouseItemArgs") as HouseBeans.HouseItemBean?
        } else {
          throw UnsupportedOperationException(HouseBeans.HouseItemBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key that holds null is still rejected, because the constructor takes a
        // non-null bean.
        if (__houseItemArgs == null) {
          throw IllegalArgumentException("Argument \"HouseItemArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"HouseItemArgs\" is missing and does not have an android:defaultValue")
      }
      return MainFragmentArgs(__houseItemArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainFragmentArgs {
      // Mirrors fromBundle: the key must exist and its value must be non-null, or
      // IllegalArgumentException is thrown.
      val __houseItemArgs : HouseBeans.HouseItemBean?
      if (savedStateHandle.contains("HouseItemArgs")) {
        if (Parcelable::class.java.isAssignableFrom(HouseBeans.HouseItemBean::class.java) ||
            Serializable::class.java.isAssignableFrom(HouseBeans.HouseItemBean::class.java)) {
          __houseItemArgs = savedStateHandle.get<HouseBeans.HouseItemBean?>("HouseItemArgs")
        } else {
          throw UnsupportedOperationException(HouseBeans.HouseItemBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__houseItemArgs == null) {
          throw IllegalArgumentException("Argument \"HouseItemArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"HouseItemArgs\" is missing and does not have an android:defaultValue")
      }
      return MainFragmentArgs(__houseItemArgs)
    }
  }
}
