package com.ixsanex.android.filemanager.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every binding class inflates its layout: a missing id, a view of the wrong type or a wrong root
 * makes its bind() throw.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity under the app theme, whose inflater (like the fragments') hosts
        // FragmentContainerView and the Material and Lottie views.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val classes = bindingClasses()
        assertTrue("found ${classes.size} binding classes", classes.size >= 80)

        val failures = classes.mapNotNull { cls ->
            val inflate = cls.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            try {
                val binding = inflate.invoke(null, activity.layoutInflater, parent, false) as ViewBinding?
                if (binding != null && cls.isInstance(binding) && binding.root.parent == null) null
                else "${cls.simpleName}: wrong binding or attached root"
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    private fun bindingClasses(): List<Class<*>> {
        val loader = javaClass.classLoader!!
        return listOf("com/ixsanex/android/filemanager/databinding", "com/priberio/mytools/databinding")
            .flatMap { dir ->
                loader.getResources(dir).toList()
                    .flatMap { url -> File(url.toURI()).list()!!.toList() }
                    .filter { it.endsWith("Binding.class") }
                    .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class"), false, loader) }
            }
            .distinct()
    }
}
