package app.listener

/**
 * Request hook held by RequestBuilder; nothing in the app sets one yet.
 */
interface RequestListener
