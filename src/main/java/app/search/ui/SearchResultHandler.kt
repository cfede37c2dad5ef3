/*
 * Handles the result of a search as a callback on optional web-view data: it ends loading and runs
 * the controller's check and completion steps, opens the web view only while the page's context is
 * still available, then refreshes the page.
 */
package app.search.ui

import app.booking.model.SearchData
import app.formatting.SearchUtils
import app.search.SearchController
import webview.WebViewData

class SearchResultHandler(
    private val searchController: SearchController,
    private val pageController: SearchPageController,
    private val searchData: SearchData,
) : (WebViewData?) -> Unit {
    override fun invoke(webViewData: WebViewData?) {
        searchController.cancelLoading()
        searchController.checkBeforeSearch()
        searchController.onSearchCompleted()
        val currentContext = pageController.contextRef.get()
        if (currentContext != null) SearchUtils.openWebView(currentContext, webViewData)
        pageController.updateUI(searchData)
    }
}
