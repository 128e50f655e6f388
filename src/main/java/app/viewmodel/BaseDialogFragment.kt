/*
 * Base dialog fragment that injects its own fields when it is attached, then gives the injected
 * dispatching injector to child fragments that ask it for theirs.
 */
package app.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseDialogFragment : AppCompatDialogFragment(), HasSupportFragmentInjector {

    // Public so the Java members injector can set it.
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, as DaggerAppCompatDialogFragment does.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Reading this before onAttach has run throws, because the lateinit field is set only by the
     * injection done there.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector
}
