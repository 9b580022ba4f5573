/*
 * Inflates every data-binding layout the app's generated mapper knows and checks that each gives
 * its generated *BindingImpl with every declared view present. Layouts are matched against
 * R.layout by reflection. Each match is inflated through DataBindingUtil and its pending bindings
 * are run. A recursive helper then walks the public final fields of the binding's superclass and
 * descends into included bindings.
 */
package com.pelribex.operateplatform2.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.pelribex.operateplatform2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Every layout the app's mapper knows inflates through DataBindingUtil into its own
     * *BindingImpl, and every view (and included binding) its binding class declares is found.
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithItsViews() {
        // The app theme is applied so that layouts resolving theme attributes can inflate.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The app's mapper, looked up by name as data binding looks up its own mapper.
        val mapper = Class.forName("com.pelribex.operateplatform2.DataBinderMapperImpl")
            .getDeclaredConstructor().newInstance() as DataBinderMapper
        // A layout counts as mapped only when the mapper returns that layout's own R id for the
        // root tag layout/<name>_0. Any other result drops the layout.
        val mapped = R.layout::class.java.fields.filter {
            mapper.getLayoutId("layout/${it.name}_0") == it.getInt(null)
        }
        // The count pins the set of mapped layouts. Adding or removing a data-binding layout
        // changes it, and this number has to follow.
        assertEquals(61, mapped.size)
        for (layout in mapped) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, layout.getInt(null), FrameLayout(context), false
            )
            assertNotNull(layout.name, binding)
            // Builds the class name from the layout name by capitalising each underscore-separated
            // part. For example, activity_main gives ActivityMain, so the expected class is
            // ActivityMainBindingImpl.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(layout.name, name + "BindingImpl", binding!!.javaClass.simpleName)
            // Binding expressions are evaluated now, so a layout whose expressions throw fails
            // inside this loop.
            binding.executePendingBindings()
            assertViewsFound(layout.name, binding)
        }
    }

    private fun assertViewsFound(where: String, binding: ViewDataBinding) {
        // The generated *Binding superclass declares the view fields as public and final. Taking
        // superclass.declaredFields skips the Impl's own fields.
        val fields = binding.javaClass.superclass.declaredFields.filter {
            Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers)
        }
        for (field in fields) {
            val value = field.get(binding)
            assertNotNull("$where.${field.name}", value)
            assertTrue("$where.${field.name}", value is View || value is ViewDataBinding)
            // An included layout appears as a nested binding and is checked the same way, its path
            // added to the assertion message.
            if (value is ViewDataBinding) assertViewsFound("$where.${field.name}", value)
        }
    }
}
