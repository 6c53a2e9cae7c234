/*
 * Reads the generated data-binding key tables of the app and common modules by reflection. Each
 * bound layout is inflated through DataBindingUtil and checked for its tag, its binding class name
 * and non-null view fields. Every other layout file under the app's res/layout is inflated
 * plainly, so no layout goes untested.
 */
package com.mellelor.rent

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @get:Rule val clean = CleanApp()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyLayoutInflatesAndEachBindingLayoutGivesItsBindingWithItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val mapped = listOf(com.mellelor.rent.DataBinderMapperImpl::class.java, com.elvotec.common.DataBinderMapperImpl::class.java).map {
            // sKeys is a private static map from tag to layout id, so it needs setAccessible and a
            // null receiver.
            Class.forName(it.name + "\$InnerLayoutIdLookup").getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        }
        // Expected bound layout counts: 29 in the app module and 2 in the common module.
        assertEquals(listOf(29, 2), mapped.map { it.size })
        // Inverted to id → tag; an id present in both modules keeps the later tag.
        val bound = mapped.flatMap { it.entries }.associate { it.value to it.key }
        for ((id, tag) in bound) {
            val name = activity.resources.getResourceEntryName(id)
            assertEquals("layout/${name}_0", tag)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
            // The binding class name is the layout name in camel case plus BindingImpl;
            // item_house, for example, gives ItemHouseBindingImpl.
            assertEquals(name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl", binding.javaClass.simpleName)
            // Only the public instance fields declared below ViewDataBinding are checked; each
            // must have been bound to a view.
            binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) && it.declaringClass != ViewDataBinding::class.java }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
        // The path is read relative to the working directory, and the file names lose their .xml
        // suffix.
        val own = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        val layouts = R.layout::class.java.fields.filter { it.name in own }
        // Every layout file must have a matching R.layout field.
        assertEquals(own.size, layouts.size)
        // Layouts without a binding are inflated directly with the same parent.
        layouts.filter { it.getInt(null) !in bound }.forEach { assertNotNull(it.name, activity.layoutInflater.inflate(it.getInt(null), parent, false)) }
    }
}
