package messaging

/** The app's name for firebase-messaging's RemoteMessage. */
typealias PushMessage = com.google.firebase.messaging.RemoteMessage
