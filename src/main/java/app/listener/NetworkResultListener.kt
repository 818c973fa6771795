package app.listener

/**
 * Network result hook held by RequestBuilder; nothing in the app sets one yet.
 */
interface NetworkResultListener
