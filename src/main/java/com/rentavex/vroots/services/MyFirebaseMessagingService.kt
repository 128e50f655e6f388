/*
 * Declares a push messaging service that inherits all of Firebase's default message handling
 * unchanged.
 */
package com.rentavex.vroots.services

import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseMessagingService : FirebaseMessagingService()
