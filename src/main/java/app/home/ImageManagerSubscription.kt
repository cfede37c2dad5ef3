/*
 * Turns a Map<Int, String> of card images into a call to
 * DhpHomeCards.subscribeImageManagerObservable, so it can be passed where a plain function type is
 * expected.
 */
package app.home

internal class ImageManagerSubscription
internal constructor(
    private val homeCards: Any?
) : (Map<Int, String>) -> Unit {

    override operator fun invoke(dhpCardImages: Map<Int, String>) {
        invokeSubscribeImageManager(dhpCardImages)
    }

    fun invokeSubscribeImageManager(dhpCardImages: Map<Int, String>) {
        (homeCards as DhpHomeCards).subscribeImageManagerObservable(dhpCardImages)
    }
}
