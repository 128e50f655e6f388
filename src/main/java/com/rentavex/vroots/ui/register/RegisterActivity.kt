/*
 * Sign-up screen: it gets the view model from the injected factory and attaches observers for the
 * result, the loading flag and error messages. It also hooks the submit button and the toolbar
 * back icon to listeners that call back into it. Those listeners and observers reach the view
 * model through the registerViewModel field, so it must be set before any click can arrive.
 */
package com.rentavex.vroots.ui.register

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.BaseActivity
import javax.inject.Inject

class RegisterActivity : BaseActivity() {

    /**
     * Must be injected before onCreate reads it below, or the lateinit access throws.
     */
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory

    internal lateinit var registerViewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        // The provider keeps this view model across configuration changes, so a request in
        // progress survives rotation.
        registerViewModel = ViewModelProviders.of(this, viewModelFactory)[RegisterViewModel::class.java]
        // Observing this result is what drives the whole lazy pipeline, including the loading and
        // error updates.
        registerViewModel.getRegistrationResult().observe(this, FinishOnSuccessObserver(this))
        registerViewModel.loadingState.observe(this, ProgressObserver(this))
        registerViewModel.getErrorMessage().observe(this, ToastObserver(this))

        // Registers onClickListener for submit button.
        findViewById<Button>(ViewIds.submit).setOnClickListener(SubmitClickListener(this))

        // Sets Back Button Listener.
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(BackClickListener(this))
    }
}
