/*
 * Carries a user-facing validation message, which SubmitClickListener shows as a toast.
 */
package com.rentavex.vroots.ui.login

class ValidationException(msg: String) : Exception(msg)
