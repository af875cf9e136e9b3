package com.ixsanex.android.filemanager.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewbinding.ViewBinding
import com.ixsanex.android.filemanager.R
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
        // Fragments that layouts name (the Clean tab's NavHostFragment) come up blank: this test
        // is about the views, not the screens they host.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = Fragment()
        }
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

    @Test
    fun dataBindingLayoutsBindThroughTheMapper() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val setting = FragmentSettingBinding.inflate(activity.layoutInflater)
        setting.executePendingBindings()
        // Each included row gets its own label; only the show-recent row has a switch and only
        // the language row its language text.
        assertEquals(activity.getString(R.string.contact), nameOf(setting.llContacts))
        assertEquals(activity.getString(R.string.show_recently), nameOf(setting.llShowRecently))
        assertEquals(View.VISIBLE, setting.llShowRecently.swEnable.visibility)
        assertEquals(View.GONE, setting.llLanguage.swEnable.visibility)
        assertEquals(View.VISIBLE, setting.llLanguage.tvLanguage.visibility)
        assertEquals(View.GONE, setting.llShare.tvLanguage.visibility)

        // A view stub's content is bound to its own binding once inflated.
        val host = FragmentViewstubBinding.inflate(activity.layoutInflater)
        host.fragmentViewStub.viewStub!!.layoutResource = R.layout.fragment_clean_up
        host.fragmentViewStub.viewStub!!.inflate()
        assertTrue(host.fragmentViewStub.binding is FragmentCleanUpBinding)
    }

    private fun nameOf(row: LayoutItemSettingBinding) =
        ((row.imgStart.parent as ViewGroup).getChildAt(1) as TextView).text.toString()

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
