/*
 * Fetches progress from the registration data layer and turns a successful response into a
 * ProgressResponse.Success that carries ProgressData with activity, achievement and history view
 * models. getViewModel and renewModel both request data on the IO scheduler, receive it on the
 * main thread, map it and push it into one shared BehaviorSubject. New subscribers therefore get
 * the latest mapped value at once. getViewModel starts at most one fetch per second, using the
 * time field, while renewModel fetches on every call. Fetch failures are only logged through
 * Analytics and never reach the subject.
 */
package com.eldevia.mobile.registered.business

import android.content.Context

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.presentation.DateFormatter
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer
import com.eldevia.mobile.registered.data.model.Goal
import com.eldevia.mobile.registered.data.model.Progress
import com.eldevia.mobile.registered.data.model.ProgressData
import com.eldevia.mobile.registered.data.model.ProgressResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.text.DateFormat
import java.util.Calendar

import javax.inject.Inject

class ProgressUseCase : UseCase<ProgressResponse> {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var ctx: Context
    @Inject
    lateinit var dataLayer: RegistrationDataLayer
    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Epoch millis of the last fetch started by getViewModel; starting at 0 means the first call
     * always fetches.
     */
    var time: Long = 0
    /**
     * Replays the most recent mapped response to each new subscriber, so throttled calls still get
     * data; it holds nothing until the first fetch succeeds.
     */
    var model: Subject<ProgressResponse> = BehaviorSubject.create()

    init {
        // Fills the @Inject fields, which must be set before either fetch method uses them.
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    /**
     * Processes the Model to a ViewModel that will be used in the UI.
     * When this method is called, we call the endpoint and we'll have the model updated
     * only if the previous time is older than second, otherwise we return the last retrieved value.
     */
    override fun getViewModel(): Observable<ProgressResponse> {
        // Example: last fetch at 10_000 ms and a call at 10_800 ms gives 10_000 < 9_800, which is
        // false, so no request is made; a call at 11_500 ms starts a new fetch.
        if (time < System.currentTimeMillis() - 1000) {
            // Stamped before the request finishes, so a failed fetch still blocks another try for
            // a second.
            time = System.currentTimeMillis()
            dataLayer.getProgress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { model.onNext(mapViewModels(ctx, it, dateFormatter, analytics)) }, Consumer { it ->
                        Analytics.logFullException(it, this.javaClass.name)
                    })
        }
        // Returned whether or not a fetch started; a new value arrives later through the subject.
        return model
    }

    /**
     * Updates the model and calls the [dataLayer] to fetch the data.
     */
    fun renewModel() {
        // Skips the one-second throttle and leaves time unchanged, so a later getViewModel call
        // may fetch again right away.
        dataLayer.getProgress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { model.onNext(mapViewModels(ctx, it, dateFormatter, analytics)) },
                        Consumer { Analytics.logFullException(it, this.javaClass.name) })
    }

    companion object {
        fun mapViewModels(context: Context,
                          progressResponse: ProgressResponse,
                          dateFormatter: DateFormatter,
                          analytics: Analytics): ProgressResponse {

            // Only Success is remapped; any other response is returned unchanged and logs no
            // event.
            when (progressResponse) {
                is ProgressResponse.Success -> {
                    val activities = mapProgressToActivityViewModelList(context, progressResponse.progress,
                            dateFormatter)

                    val achievements = mapProgressToAchievementsViewModelList(context, progressResponse.progress,
                            dateFormatter)

                    val history = mapProgressToHistoryViewModel(context, progressResponse.progress, dateFormatter)

                    // The timestamp records when the mapping ran, not when the server produced the
                    // data.
                    val progressData = ProgressData(progressResponse.progress.overview, activities, achievements,
                            history, System.currentTimeMillis())
                    analytics.logEvent(Analytics.progressFetchEvent(progressResponse.progress.overview))

                    // The new Success keeps the raw progress next to the derived ProgressData.
                    return ProgressResponse.Success(progressResponse.progress,
                            progressData)
                }
                else -> return progressResponse
            }
        }

        fun mapProgressToActivityViewModelList(context: Context,
                                                          progressResponse: Progress?,
                                                          dateFormatter: DateFormatter): List<ActivityViewModel> {

            // Null progress gives an empty list instead of an error.
            if (progressResponse != null) {
                return progressResponse.activity.periods.map {
                    val endDate = dateFormatter.convertServerDateStampToShortDate(context, it.endDate)
                    // isNewPeriod gets the already formatted short date and parses it back with
                    // the local short format.
                    ActivityViewModel(it.graphMax,
                            it.graphGuidelines,
                            it.dailyActivities,
                            it.days,
                            endDate,
                            isNewPeriod(context, endDate, dateFormatter))
                }
            } else {
                return emptyList()
            }
        }

        fun mapProgressToAchievementsViewModelList(context: Context,
                                              progressResponse: Progress?,
                                              dateFormatter: DateFormatter): List<AchievementViewModel> {

            if (progressResponse != null) {
                return progressResponse.achievements.periods.map {
                    val endDate = dateFormatter.convertServerDateStampToShortDate(context, it.endDate)
                    // The credited date goes through the timestamp converter, not the date-stamp
                    // one; a missing value stays null.
                    val creditedDate = if (it.creditedDate != null) {
                        dateFormatter.convertServerTimeStampToShortDate(context, it.creditedDate)
                    } else {
                        null
                    }
                    AchievementViewModel(endDate,
                            creditedDate,
                            it.goals,
                            it.reward,
                            isNewPeriod(context, endDate, dateFormatter))
                }
            } else {
                return emptyList()
            }
        }

        fun mapProgressToHistoryViewModel(context: Context,
                                          progressResponse: Progress?,
                                          dateFormatter: DateFormatter): List<HistoryViewModel> {
            if (progressResponse != null) {
                val achievements = progressResponse.achievements
                // The first achievement period is left out of history, so periods [p0, p1, p2]
                // give entries for p1 and p2, and one or zero periods give an empty list.
                if (achievements.periods.size > 1) {
                    val subPeriods = achievements.periods.subList(1, achievements.periods.size)
                    return subPeriods.map {
                        HistoryViewModel(dateFormatter.convertServerDateStampToMediumDate(context, it.endDate),
                                if (it.creditedDate != null) {
                                    dateFormatter.convertServerDateStampToMediumDate(context, it.creditedDate)
                                } else {
                                    null
                                },
                                it.reward,
                                getAchievementsTarget(it.goals),
                                getAchievementsProgress(it.goals))
                    }
                } else {
                    return emptyList()
                }
            } else {
                return emptyList()
            }
        }

        fun getAchievementsTarget(goals: List<Goal>): Double {
            // Sum of all goal targets; an empty list gives 0.0.
            return goals.sumByDouble { it.target }
        }

        fun getAchievementsProgress(goals: List<Goal>): Double {
            // progress is read as a percentage of target: progress 50 with target 200 adds 100.0.
            return goals.sumByDouble { it.progress / 100 * it.target }
        }

        /**
         * Returns true once the current time is past the parsed end date plus one day, so a period
         * ending 3 March counts as new after 4 March 00:00 local time. Any exception during
         * parsing, such as an unparsable string, is logged and gives false.
         */
        fun isNewPeriod(ctx: Context, endDateString: String?, dateFormatter: DateFormatter): Boolean {
            val isNewPeriod: Boolean
            try {
                val dateFormat: DateFormat
                dateFormat = dateFormatter.getLocalShortDate()
                val endDate = Calendar
                        .getInstance()
                endDate.time = dateFormat.parse(endDateString)
                // Moves the cut-off one day later, so the period's final day itself still counts
                // as current.
                endDate.add(Calendar.DAY_OF_MONTH, 1)

                val currentDate = Calendar
                        .getInstance()
                isNewPeriod = currentDate.after(endDate)
            } catch (e: Exception) {
                Analytics.logFullException(e, this.javaClass.name)
                return false
            }
            return isNewPeriod
        }
    }

}
