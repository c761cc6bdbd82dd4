/*
 * Serves the earn wall, stories, progress and transaction history from fixed in-memory data, each
 * result wrapped in an RxJava Observable. Each user-dependent fetch first resolves the current
 * user id through UserInfoRepository, falling back to "-1" when no user or user id is present. It
 * then defers the lookup with Observable.fromCallable, so the lookup runs at subscription and any
 * thrown exception reaches subscribers as onError. Special user ids select failure paths:
 * "Unavailable" fails only the earn wall, while "Invalid Progress" fails progress and transactions
 * but is served the "-2" earn wall. All data lives in the companion object, so every instance
 * shares the same map and lists.
 */
package com.eldevia.earnwallsdk.repository.earnWall

import com.eldevia.earnwallsdk.model.Cycle
import com.eldevia.earnwallsdk.model.EarnWallActionParam
import com.eldevia.earnwallsdk.model.EarnWallItem
import com.eldevia.earnwallsdk.model.EarnWallItemUnavailableMessage
import com.eldevia.earnwallsdk.model.EarnWallProgressItem
import com.eldevia.earnwallsdk.model.EarnWallResponse
import com.eldevia.earnwallsdk.model.Transaction
import com.eldevia.earnwallsdk.model.TransactionsResponse
import com.eldevia.earnwallsdk.repository.UserInfoRepository
import io.reactivex.Observable

/**
 * Being open, any fetch can be overridden by a subclass; whichever UserInfoRepository an instance
 * holds, all instances read the same companion data.
 */
open class LocalEarnWallRepository(val userInfoRepository: UserInfoRepository) : EarnWallRepository {

  override fun fetchEarnWall(): Observable<EarnWallResponse> {
    // The user id is read when fetchEarnWall is called, not when the Observable is subscribed, so
    // a user change between the two is not seen; with no user the "-1" fallback yields a single
    // video item.
    val userId = findUserId()
    return Observable.fromCallable { getEarnWallItems(userId) }
  }

  /**
   * Ignores the user entirely; the 20 items are built eagerly on every call and only the response
   * wrapping is deferred to subscription.
   */
  override fun fetchStories(): Observable<EarnWallResponse> {
    val earnWallItems = mutableListOf<EarnWallItem>()
    // Items differ only in the index appended to title and description, for example "This is
    // Taboola title 7" and "read 7".
    for (i in 1..20) {
      earnWallItems.add(
          EarnWallItem(
              "content",
              "This is Taboola title $i", "taboola",
              "This is some description that you would like to " +
              "read $i", null, "", "open_custom_tab",
              actionParams = EarnWallActionParam(
                  "https://publisher.example/",
                  "1qaz2wsx"
              ),
              thumbnailsUrl = "http://images.taboola.com/taboola/image/fetch/f_jpg%2Cq_auto%2Cc_fill%2Cg_faces:auto%2Ce_sharpen/http%3A%2F%2Fcdn.taboola.com%2Flibtrc%2Fstatic%2Fthumbnails%2Fc9186542aa7f6b3cd72696ccdc4bf54a.jpg",
              earnWallItemUnavailableMessage = null
          ))
    }
    // Same support URL that getEarnWallItems assembles from its three parts.
    val baseUrl = "https://offer.fyber.com/mobile/support?client=api&appid=YOUR_APP_ID&uid=-2"
    return Observable.fromCallable { EarnWallResponse(earnWallItems, baseUrl) }
  }

  override fun fetchProgress(): Observable<List<EarnWallProgressItem>> {
    val userId = findUserId()
    // Any user other than "Invalid Progress", including the "-1" fallback and "Unavailable",
    // receives the four shared progress entries.
    return Observable.fromCallable { getProgress(userId) }
  }

  /**
   * An earnWallType of "home" returns every transaction; other values are matched against the
   * normalized activity name, so "survey" gives one entry of "100".
   */
  override fun fetchTransactions(earnWallType: String): Observable<TransactionsResponse> {
    val userId = findUserId()
    return Observable.fromCallable { TransactionsResponse(getTransactions(userId, earnWallType)) }
  }

  // USERINFO
  private fun findUserId(): String = userInfoRepository.find()?.userId ?: "-1"

  /**
   * On success it returns the companion list object itself, so every call and every instance see
   * the same list.
   */
  private fun getProgress(userId: String): List<EarnWallProgressItem> {
    // Throws a plain Exception rather than EarnWallRepositoryException; since it runs inside
    // fromCallable, subscribers get it through onError.
    return when (userId) {
      // Invalid Progress User Id
      "Invalid Progress" -> throw Exception("Service is" +
          " temporarily unavailable, please try again later"
      )
      else -> earnWallProgressItems
    }
  }

  private fun getTransactions(
      userId: String,
      earnWallType: String
  ): List<Cycle> {
    // Same failing user as getProgress; "Unavailable" passes through here and gets normal data.
    return when (userId) {
      // Invalid Progress User Id
      "Invalid Progress" -> throw Exception("Service is" +
          " temporarily unavailable, please try again later"
      )
      else -> {
        val data: List<Transaction>
        // Exact, case-sensitive match: "Home" falls to the filter and, because no lowercased
        // activity can equal it, yields an empty list.
        if (earnWallType == "home") {
          data = transactions
        } else {
          // Activity names become type keys by lowercasing and replacing spaces with underscores.
          // For example, "App download" becomes "app_download" and "Eldevia Display" becomes
          // "eldevia_display". An unknown type yields an empty list.
          data = transactions.
              filter { it.activity.toLowerCase().replace(" ", "_") == earnWallType }
        }
        // All matches go into one Cycle, so the response always holds exactly one cycle, whose
        // transaction list may be empty.
        listOf(Cycle(data))
      }
    }
  }

  // EARN WALL
  private fun getEarnWallItems(userId: String): EarnWallResponse {
    // Only this path fails for "Unavailable", and it uses EarnWallRepositoryException instead of
    // the plain Exception thrown for "Invalid Progress" elsewhere.
    return when (userId) {
      // EarnWall Unavailable User Id
      "Unavailable" -> throw
        EarnWallRepositoryException("Service is temporarily unavailable, please try again later")
      // Invalid Progress User Id
      else -> {
        // Redirecting "Invalid Progress" to "-2" keeps the earn wall working for that user,
        // returning two video items worth "5" and "10", while its progress and transactions fail.
        val queryUserId: String = if (userId == "Invalid Progress") "-2" else userId
        val urlHeader = "https://offer.fyber.com/mobile"
        val urlPath = "support"
        val urlParams = "client=api&appid=YOUR_APP_ID&uid=-2"
        // The assembled URL equals the one in fetchStories; it carries a fixed uid and does not
        // change with queryUserId.
        val baseUrl = "$urlHeader/$urlPath?$urlParams"
        // toList copies the stored list, so adding to or removing from the response list leaves
        // the shared map entry intact; an id with no entry, such as "42", fails with "User id '42'
        // not found".
        earnWallData[queryUserId]?.let {
          EarnWallResponse(it.toList(), baseUrl)
        } ?: throw EarnWallRepositoryException("User id '$userId' not found")
      }
    }
  }

  companion object {
    /**
     * Keyed by user id: "16" has ten items, "-1" (the no-user fallback) one video item, and "-2"
     * two video items. The map and its lists are mutable and shared, so any edit changes what
     * every instance returns afterwards.
     */
    val earnWallData: HashMap<String, MutableList<EarnWallItem>> = hashMapOf(
        "16" to mutableListOf(
            EarnWallItem(
                "activity",
                "Watch a tutorial",
                "video",
                "Watch tutorial and get 50 points",
                null,
                "50",
                "watch_video",
                EarnWallActionParam("http://content.jwplatform.com/videos/4rykZYdl-5SBV5QnJ.mp4", null, "1620"),
                null,
                null
            ),
            EarnWallItem(
                "activity",
                "Edit your interests",
                "internal_action",
                "Edit your interests to earn 20 points",
                null,
                "20",
                "navigation",
                EarnWallActionParam("open_interest"),
                null,
                null
            ),
            EarnWallItem(
                "video",
                "Watch a video",
                "ironsource_sdk",
                "Earn points for each video you watch",
                null, "5", null, null, null, null
            ),
            EarnWallItem(
                "content",
                "This is Taboola title",
                "taboola",
                "This is some description that you would like to read",
                null,
                "",
                "open_custom_tab",
                EarnWallActionParam("https://publisher.example/", "1qaz2wsx"),
                "http://images.taboola.com/taboola/image/fetch/f_jpg%2Cq_auto%2Cc_fill%2Cg_faces:auto%2Ce_sharpen/http%3A%2F%2Fcdn.taboola.com%2Flibtrc%2Fstatic%2Fthumbnails%2Fc9186542aa7f6b3cd72696ccdc4bf54a.jpg",
                null
            ),
            EarnWallItem(
                "survey",
                "Take a long survey",
                "peanutlabs_sdk",
                "Earn points for completing surveys (peanut lab sdk)",
                null, "60+", null, EarnWallActionParam(actionId = "-2-YOUR_APP_ID-YOUR_CHECKSUM"), null, null
            ),
            EarnWallItem(
                "survey",
                "Take a survey",
                "pollfish_sdk",
                "Earn points for completing surveys (pollfish)",
                "10 mins", "50", null, null,
                null,
                listOf(
                    EarnWallItemUnavailableMessage(
                        "no pollfish surveys",
                        "maybe there will be one tomorrow"
                    )
                )
            ),
            EarnWallItem(
                "survey",
                "Take a survey",
                "peanutlabs",
                "Description for survey (peanutlabs)",
                "30 mins", "200", "open_webview",
                EarnWallActionParam("https://www.google.com", "survey1 id"), null, null
            ),
            EarnWallItem(
                "app_download",
                "Gardenscapes",
                "fyber",
                "Download app, START and reach level 5",
                null, "80", "open_browser",
                EarnWallActionParam("https://offer.fyber.com/mobile?impression=true&appid=YOUR_APP_ID&uid=-2&client=api&platform=android&appname=DemoApp&traffic_source=offer_api&country_code=AU&pubid=YOUR_PUBLISHER_ID&ip=203.0.113.10&google_ad_id=YOUR_GOOGLE_AD_ID&timestamp=1523842651&ad_id=1188341&os_version=7.0&ad_format=offer&group=Fyber&sig=YOUR_SIGNATURE", "fyber id 1"),
                "https://lh3.googleusercontent.com/QHUEQQ8YvHR2sUWjxl6SgKmH4oRhtSVKH4t_lXrf5_dZQXIsOh7Gn9iXvFVGuqpQ1g=s360-rw", null
            ),
            EarnWallItem(
                "app_download",
                "Township",
                "fyber",
                "Download app, START and reach level 5  ",
                null, "300", "open_browser",
                EarnWallActionParam("https://offer.fyber.com/mobile?impression=true&appid=YOUR_APP_ID&uid=-2&client=api&platform=android&appname=DemoApp&traffic_source=offer_api&country_code=AU&pubid=YOUR_PUBLISHER_ID&ip=203.0.113.10&google_ad_id=YOUR_GOOGLE_AD_ID&timestamp=1523842651&ad_id=1188341&os_version=7.0&ad_format=offer&group=Fyber&sig=YOUR_SIGNATURE", "fyber id 2"),
                "https://lh3.googleusercontent.com/9B-NRDIA0ny5_mGtEki0x4vGCjHaFKRNHPAvwTg-h8NV9WYj9Q33gaihbp6pAiNrzYQ=s360-rw", null
            ),
            EarnWallItem(
                "app_download",
                "Gems or jewels ?",
                "fyber",
                "Download app, START and reach level 5",
                null, "400", "open_browser",
                EarnWallActionParam("https://offer.fyber.com/mobile?impression=true&appid=YOUR_APP_ID&uid=-2&client=api&platform=android&appname=DemoApp&traffic_source=offer_api&country_code=AU&pubid=YOUR_PUBLISHER_ID&ip=203.0.113.10&google_ad_id=YOUR_GOOGLE_AD_ID&timestamp=1523842651&ad_id=1188341&os_version=7.0&ad_format=offer&group=Fyber&sig=YOUR_SIGNATURE", "fyber id 3"),
                "https://lh3.googleusercontent.com/BgAHSs3lHOy0zPZFLKtt-xaO_0myoMzqBmZTEmqi-u9KoNraCM73nNPvCmT9POE85NE=s180-rw", null
            )
        ),
        "-1" to mutableListOf(
            EarnWallItem(
                "video",
                "Watch a video",
                "ironsource_sdk",
                "Earn points for learning how the app works",
                null, "5", null, null, null, null
            )
        ),
        "-2" to mutableListOf(
            EarnWallItem(
                "video", "Watch a video", "ironsource_sdk",
                "Earn points for learning how the app works", null, "5", null, null, null, null
            ),
            EarnWallItem(
                "video", "Watch a video", "ironsource_sdk",
                "Earn points for learning how the app works", null, "10", null, null, null, null
            )
        )
    )
    /**
     * The last fields "home", "survey", "video" and "app_download" are each values that
     * fetchTransactions can handle, "home" returning all transactions and the others matching
     * normalized activity names such as "App download".
     */
    val earnWallProgressItems = mutableListOf(
        EarnWallProgressItem(
            "Home",
            "Video points are worth DOUBLE for this month only", 3420,
            "Collect Points!", "home"
        ),
        EarnWallProgressItem(
            "Surveys",
            "Collect points for each survey you complete", 1950,
            "Surveys", "survey"
        ),
        EarnWallProgressItem(
            "Videos",
            "Collect points for each video you watch", 280,
            "Videos", "video"
        ),
        EarnWallProgressItem(
            "Downloads",
            "Collect points for downloading apps and completing simple activities", 200,
            "App Downloads", "app_download"
        )
    )
    /**
     * The entries alternate "Eldevia Display" and "Video" after the first two, giving 9 "Video"
     * and 9 "Eldevia Display". For example, "video" yields 9 entries of "2" each, 18 in total.
     */
    val transactions = mutableListOf(
        Transaction("App download", "2018-05-14T00:02:44.000Z", "550"),
        Transaction("Survey", "2018-05-14T00:02:44.000Z", "100"),
        Transaction("Eldevia Display", "2018-05-14T00:02:44.000Z", "40"),
        Transaction("Video", "2018-05-14T00:02:44.000Z", "2"),
        Transaction("Eldevia Display", "2018-05-14T00:02:44.000Z", "40"),
        Transaction("Video", "2018-05-14T00:02:44.000Z", "2"),
        Transaction("Eldevia Display", "2018-05-14T00:02:44.000Z", "40"),
        Transaction("Video", "2018-05-14T00:02:44.000Z", "2"),
        Transaction("Eldevia Display", "2018-05-14T00:02:44.000Z", "40"),
        Transaction("Video", "2018-05-14T00:02:44.000Z", "2"),
        Transaction("Eldevia Display", "2018-05-14T00:02:44.000Z", "40"),
        Transaction("Video", "2018-05-14T00:02:44.000Z", "2"),
        Transaction("Eldevia Display", "2018-05-14T00:02:44.000Z", "40"),
        Transaction("Video", "2018-05-14T00:02:44.000Z", "2"),
        Transaction("Eldevia Display", "2018-05-14T00:02:44.000Z", "40"),
        Transaction("Video", "2018-05-14T00:02:44.000Z", "2"),
        Transaction("Eldevia Display", "2018-05-14T00:02:44.000Z", "40"),
        Transaction("Video", "2018-05-14T00:02:44.000Z", "2"),
        Transaction("Eldevia Display", "2018-05-14T00:02:44.000Z", "40"),
        Transaction("Video", "2018-05-14T00:02:44.000Z", "2")
    )
  }
}
