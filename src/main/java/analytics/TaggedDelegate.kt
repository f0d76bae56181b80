/*
 * Routes many unrelated callback interfaces through one class: the integer kind is fixed at
 * construction, and the target field holds the object each callback works on. Each method casts
 * the target to the type it needs, so calling a method on a delegate built with the wrong kind
 * fails with ClassCastException. The methods cover analytics sessions, Crashlytics breadcrumbs and
 * settings, billing offer results, network timing and response delivery, cascading menu hovers,
 * toolbar and popup menu callbacks, and latches released by task listeners. Only
 * onMenuItemSelected and onMenuModeChange branch on kind; every other method relies on the caller
 * having built the matching kind.
 */
package analytics

import android.app.ActivityManager
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.TextView

import menu.ActionMenuView
import menu.Toolbar

import app.ads.AdUnitIds

import animation.FrameAnimation
import animation.IndexedFrameAnimation
import animation.SequenceFrameAnimation

import breadcrumbs.BreadcrumbSource

import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.ads.Cv
import com.google.android.gms.internal.ads.if_
import com.google.android.gms.internal.ads.zf
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.play_billing.o_2
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.DocumentFragment

import app.dialogs.AdDialogBuilder
import common.AttributeStore

import compat.ToolbarMenuClickListener

import crashlytics.BreadcrumbReceiver
import crashlytics.BreadcrumbTask
import crashlytics.IoUtils

import app.database.dao.ChatDao

import events.EventReceiver

import executors.HandlerExecutor

import files.FileStore

import frames.Frame

import keyframes.KeyframeSource

import listeners.DocumentMenuListener

import measurement.ErrorEventSink
import measurement.EventLogger
import measurement.MeasurementClient
import measurement.MeasurementFlags
import measurement.MeasurementRuntime
import measurement.SessionManager
import measurement.UploadCallback
import measurement.UploadHandler

import menu.CascadingPopup
import androidx.appcompat.view.menu.MenuBuilder
import menu.PopupLevel

import net.DeliveryCallback
import net.RequestTimer

import parsers.V3SettingsParser

import products.ProductEntry

import androidx.core.view.MenuProvider

import reporting.ReportingCallback

import requests.NetworkRequest

import responses.ParsedResponse

import androidx.activity.result.ActivityResult
import results.ResultCallback

import runnables.DispatchRunnable
import runnables.SwitchRunnable

import settings.CrashSettings
import settings.SettingsParser

import support.ValueHolder

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Continuation

import text.TextViewHelper

import time.TimeSource

import androidx.core.util.Preconditions

import web.AdWebClient

import widget.ActionPopupMenu
import widget.DefaultSettingsParser
import androidx.appcompat.widget.MenuItemHoverListener

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONException
import org.json.JSONObject

// One class implementing many small callbacks: [kind] picks the behaviour and
// [target] holds the object that behaviour works on.
class TaggedDelegate private constructor(@JvmField val kind: Int, @JvmField var target: Any?) :
    BreadcrumbSource, EventReceiver, Continuation<Any?, Any?>, UploadCallback, ErrorEventSink,
    MenuItemHoverListener, KeyframeSource, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener,
    MenuBuilder.Callback, Cv, ReportingCallback, ResultCallback, zf {
    /**
     * Builds the target from the kind alone. Kind 15 gets a latch with a count of one, kind 27
     * gets an empty concurrent map, and any other kind starts with a null target.
     */
    constructor(kind: Int) : this(kind, initialTarget(kind))
    /**
     * Kind 1 stores an unmodifiable copy of the holder's map, so later changes to the holder's map
     * do not show through. The cast fails if the holder's value is not a HashMap.
     */
    constructor(holder: ValueHolder) : this(1, Collections.unmodifiableMap(HashMap(holder.value as HashMap<*, *>)))
    /**
     * Kind 23. The byte argument only tells this overload apart and is never read. getFirstString
     * expects the target set here.
     */
    constructor(holder: ValueHolder, b: Byte) :
        this(23, holder.value as com.google.android.gms.internal.play_billing.e_2)
    /**
     * Kind 0 keeps x as its target. It also registers a kind-1 TaggedCallback that wraps this
     * instance on the holder, so the holder keeps a reference back to this delegate.
     */
    constructor(holder: ValueHolder, x: bB) : this(0, x) {
        holder.addCallback(TaggedCallback(this, 1))
    }
    /**
     * Kind 26. postResponse casts the target to HandlerExecutor, so only delegates built with this
     * constructor can deliver responses.
     */
    constructor(handler: Handler) : this(26, HandlerExecutor(handler, 2))
    /**
     * Kind 7 rejects a null client before storing it.
     */
    constructor(client: MeasurementClient) : this(7, client.also { com.google.android.gms.common.internal.Preconditions.checkNotNull(it) })
    /**
     * The target comes first so that this signature differs from the private primary constructor's
     * (Int, Any?).
     */
    constructor(target: Any?, kind: Int) : this(kind, target)
    /**
     * Kind 19 targets the settings cache file inside the store's root directory.
     * readCachedSettings reads exactly this file.
     */
    constructor(store: FileStore) : this(19, File(store.rootDir as File, "com.crashlytics.settings.json"))
    /**
     * Kind 12 wraps a fresh AttributeStore in an unmarked AtomicMarkableReference. The snapshot
     * property reads through that reference.
     */
    constructor(large: Boolean) : this(12, attributeTarget(large))

    /**
     * Copies the store's data while holding the store's own lock, so the result is never a
     * half-updated map, and callers cannot change the store through it.
     */
    val snapshot: Map<*, *>
        get() {
            val reference = (target as AtomicMarkableReference<*>).reference as AttributeStore
            return synchronized(reference) {
                Collections.unmodifiableMap(HashMap(reference.data))
            }
        }

    private fun noop(menu: MenuBuilder) {}

    /**
     * Reads the key of the first entry in the billing list set by the constructor that takes a
     * ValueHolder and a byte.
     */
    fun getFirstString(): String? {
        return ((target as com.google.android.gms.internal.play_billing.e_2).get(0) as ProductEntry).getKey()
    }

    /**
     * Kind 3 wraps the view in a TextViewHelper. A null view fails the precondition check, so
     * nothing is stored.
     */
    constructor(view: TextView) : this(3, textTarget(view))
    constructor(dao: ChatDao) : this(4, dao)

    /**
     * Marks the session timed out if the stored prefs report it expired at timestamp, then records
     * timestamp as the last activity. It starts a new session whenever the timed-out flag is set,
     * so a session marked timed out earlier but never restarted is also restarted here.
     */
    fun handleSessionState(withAib: Boolean, timestamp: Long) {
        val manager = target as SessionManager
        manager.checkOnWorker()
        manager.checkInitialized()
        val runtime = manager.runtime as MeasurementRuntime
        val prefs = runtime.prefs
        MeasurementRuntime.checkPrefs(prefs)
        if (prefs.isSessionExpired(timestamp)) {
            val expiredPrefs = runtime.prefs
            MeasurementRuntime.checkPrefs(expiredPrefs)
            expiredPrefs.sessionTimedOut.set(true)
            F3_2.b()
            // The session store is reset only on the expiry path, and only while the session-reset
            // flag is enabled.
            if (runtime.config.isFlagEnabled(null, MeasurementFlags.sessionResetFlag)) {
                runtime.sessionStore().reset()
            }
        }
        val activePrefs = runtime.prefs
        MeasurementRuntime.checkPrefs(activePrefs)
        activePrefs.lastActiveTime.set(timestamp)
        val pendingPrefs = runtime.prefs
        MeasurementRuntime.checkPrefs(pendingPrefs)
        if (pendingPrefs.sessionTimedOut.get()) {
            beginSession(withAib, timestamp)
        }
    }

    /**
     * Returns without changing anything when the runtime is disabled. Otherwise it stamps the
     * last-active time, sets the _sid property, clears the timed-out flag and logs the _s event,
     * all with the caller's timestamp.
     */
    fun beginSession(withAib: Boolean, timestamp: Long) {
        val manager = target as SessionManager
        manager.checkOnWorker()
        val runtime = manager.runtime as MeasurementRuntime
        if (!runtime.isEnabled()) {
            return
        }
        val prefs = runtime.prefs
        MeasurementRuntime.checkPrefs(prefs)
        prefs.lastActiveTime.set(timestamp)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val log = runtime.log
        MeasurementRuntime.checkLog(log)
        val elapsed: Long = elapsedRealtime
        log.verbose.logWithValue("Session started, time", elapsed)
        // The session id is the timestamp in whole seconds, with the remainder dropped: 5,000,123
        // ms becomes 5,000.
        val sessionId = timestamp / 1000
        val sessionIdValue: Long = sessionId
        val propertyLogger = runtime.eventLogger
        MeasurementRuntime.checkEventLogger(propertyLogger)
        propertyLogger.setProperty(timestamp, sessionIdValue, "auto", "_sid")
        val timedOutPrefs = runtime.prefs
        MeasurementRuntime.checkPrefs(timedOutPrefs)
        // Cleared after _sid is set, so handleSessionState will not start another session until
        // the prefs report expiry again.
        timedOutPrefs.sessionTimedOut.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        // _aib is added only when the flag is enabled and the caller asked for it.
        // checkForegroundSession always passes false.
        if (runtime.config.isFlagEnabled(null, MeasurementFlags.aibFlag) && withAib) {
            bundle.putLong("_aib", 1L)
        }
        val sessionLogger = runtime.eventLogger
        MeasurementRuntime.checkEventLogger(sessionLogger)
        sessionLogger.logEvent(timestamp, bundle, "auto", "_s")
        Y2_2.x.w.a() as Z2_2
        // _ssr is logged only with the flag on and a stored referrer present. TextUtils.isEmpty
        // treats both null and "" as empty, so neither sends anything.
        if (runtime.config.isFlagEnabled(null, MeasurementFlags.ffrFlag)) {
            val referrerPrefs = runtime.prefs
            MeasurementRuntime.checkPrefs(referrerPrefs)
            val referrer = referrerPrefs.referrerPref.get()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                val referrerLogger = runtime.eventLogger
                MeasurementRuntime.checkEventLogger(referrerLogger)
                referrerLogger.logEvent(timestamp, referrerBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * Forwards the HTTP outcome unchanged. Any of error, body and headers may be null.
     */
    override fun onHttpResult(
        name: String,
        status: Int,
        error: IOException?,
        body: ByteArray?,
        headers: Map<String, List<String>>?,
    ) {
        (target as UploadHandler).onUploadResult(name, status, error, body, headers)
    }

    /**
     * Records wall-clock time minus startTime, so startTime must come from
     * System.currentTimeMillis. A start of 1,000 read at 1,250 records 250.
     */
    override fun b(code: Int, startTime: Long) {
        (target as RequestTimer).stats.recordTime(code, System.currentTimeMillis() - startTime)
    }

    /**
     * Passes the billing response code to the activity's T receiver if one is set. It logs when
     * resultCode is not RESULT_OK (-1) or the response code is not 0, and finishes the activity in
     * every case.
     */
    override fun onOfferResult(result: Any) {
        val outcome = result as ActivityResult
        val activity = target as ProxyBillingActivity
        val intent = outcome.data
        val responseCode = o_2.b(intent, "ProxyBillingActivity").b
        val receiver = activity.T
        if (receiver != null) {
            // Extras are sent only when an intent came back. A null intent sends null extras.
            receiver.send(responseCode, if (intent == null) null else intent.extras)
        }

        val resultCode = outcome.resultCode
        if (resultCode != -1 || responseCode != 0) {
            o_2.e(
                "ProxyBillingActivity",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode",
            )
        }
        activity.finish()
    }

    /**
     * Does nothing until setEventReceiver has stored a receiver. Otherwise it serialises the
     * event, prefixes the literal $A$: marker, and queues a breadcrumb stamped with milliseconds
     * since the core's start time.
     */
    override fun logBreadcrumb(name: String, bundle: Bundle) {
        val receiver = target as BreadcrumbReceiver?
        if (receiver != null) {
            try {
                val sb = StringBuilder()
                sb.append("\$A\$:")
                sb.append(buildEventJson(name, bundle))
                val message = sb.toString()
                val core = receiver.core
                val elapsed = System.currentTimeMillis() - core.startTime
                val writer = core.writer
                val task = BreadcrumbTask(writer, elapsed, message)
                writer.queue.submit(task)
            } catch (e: JSONException) {
                Log.w(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.",
                    null,
                )
            }
        }
    }

    /**
     * This removes only the callbacks posted with this menu as token, which is the token
     * onItemHoverEnter uses.
     */
    override fun onItemHoverExit(menu: MenuBuilder, entry: MenuItem) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Chooses the animation from the first frame: a fixed first frame gives an
     * IndexedFrameAnimation, anything else a SequenceFrameAnimation. An empty list throws
     * IndexOutOfBoundsException at frames[0].
     */
    override fun buildRequest(): FrameAnimation {
        val frames = target as List<*>
        return if ((frames[0] as Frame).isFixed()) {
            IndexedFrameAnimation(1, frames)
        } else {
            SequenceFrameAnimation(frames)
        }
    }

    /**
     * onSuccess, onFailure and this method all count down the same target latch, so a waiter
     * cannot tell which outcome released it.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Returns the target list itself, not a copy.
     */
    override fun getItems(): List<*> {
        return target as List<*>
    }

    /**
     * Replaces the target, so later logBreadcrumb calls reach this receiver. Log level 3 is DEBUG.
     */
    override fun setEventReceiver(receiver: BreadcrumbReceiver) {
        target = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null,
            )
        }
    }

    /**
     * Ignores the finished task and runs the stored Callable. Any exception the Callable throws
     * propagates out of the continuation.
     */
    override fun then(task: Task<Any?>): Any? {
        return (target as Callable<*>).call()
    }

    /**
     * Only an empty or null name is logged, as the _err event stamped with the current time. A
     * non-empty name throws IllegalStateException.
     */
    override fun logErrorEvent(name: String?, bundle: Bundle) {
        if (TextUtils.isEmpty(name)) {
            val logger = target as EventLogger
            logger.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis())
            return
        }
        target as EventLogger
        throw IllegalStateException("Unexpected call on client side")
    }

    /**
     * True only for exactly one fixed frame. An empty list returns false before frames[0] is read,
     * because && short-circuits.
     */
    override fun hasSingleItem(): Boolean {
        val frames = target as List<*>
        return frames.size == 1 && (frames[0] as Frame).isFixed()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Clears every pending callback on the handler, not just this menu's, then finds the level
     * that shows this menu. It schedules a switch to the next level, or to null after the last
     * level. A menu found in no level leaves nothing scheduled.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, entry: MenuItem) {
        val popup = target as CascadingPopup
        popup.handler.removeCallbacksAndMessages(null)
        val levels = popup.levels
        val size = levels.size
        // index stays -1 when no level matches, and the loop stops at the first level whose menu
        // is this exact instance.
        var index = -1
        var position = 0
        while (true) {
            if (position >= size) {
                break
            }
            if (menu === (levels[position] as PopupLevel).menu) {
                index = position
                break
            }
            position++
        }
        if (index == -1) {
            return
        }
        val nextIndex = index + 1
        // The last level has no following level, so the runnable receives null.
        val next = if (nextIndex < levels.size) {
            levels[nextIndex] as PopupLevel
        } else {
            null
        }
        val runnable = SwitchRunnable(this, next, entry, menu, 11, false)
        val now = SystemClock.uptimeMillis()
        // The switch runs 200 ms later on the uptime clock. Posting with the menu as token lets
        // onItemHoverExit remove it.
        popup.handler.postAtTime(runnable, menu, 200L + now)
    }

    /**
     * Kind 16 routes the item through the action menu view, kind 17 through the document popup,
     * and any other kind to the toolbar's own callback.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        var z = false
        when (kind) {
            16 -> {
                val itemListener = (target as ActionMenuView).W
                if (itemListener != null) {
                    val toolbar = (itemListener as ValueHolder).value as Toolbar
                    val providers = toolbar.f0.y as CopyOnWriteArrayList<*>
                    // Stops at the first provider that handles the item, so later providers are
                    // never asked.
                    val iterator = providers.iterator()
                    do {
                        if (!iterator.hasNext()) break
                        if ((iterator.next() as MenuProvider).onMenuItemSelected(item)) {
                            z = true
                            break
                        }
                    } while (true)
                    if (!z) {
                        // No menu provider took the item: fall back to the toolbar's listener.
                        val fallback = toolbar.h0
                        z = if (fallback != null) {
                            (fallback as ToolbarMenuClickListener).actionBar.windowCallback.onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    return z
                } else return false
            }

            17 -> {
                // Without a click listener, the popup reports the item as not handled.
                val listener = (target as ActionPopupMenu).clickListener as DocumentMenuListener?
                if (listener != null) {
                    val fragment = listener.fragment as DocumentFragment
                    val document = listener.document as Document
                    Log.d("groups", item.itemId.toString())
                    // Only share and recover are handled. Any other item id returns false.
                    when (item.itemId) {
                        R.id.action_share -> {
                            val activity = fragment.activity
                            if (activity != null) {
                                // Share is skipped when the fragment has no activity, but the item
                                // is still reported as handled.
                                DocumentFragment.openOrShareFile(fragment, File(document.path), activity, false)
                            }
                        }

                        R.id.action_recover -> {
                            val counter = AdUnitIds.clickCount
                            if (counter % 3 != 0) {
                                AdUnitIds.clickCount = counter + 1
                            }
                            // requireActivity throws if the fragment is not attached, and the !!
                            // throws if the fragment's dialog is null.
                            val activity = fragment.requireActivity() as MainActivity
                            val inflater = fragment.layoutInflater
                            val builder = AdDialogBuilder(activity, inflater)
                            val dialog = fragment.dialog!!
                            val id = document.id
                            // Passes the document id together with the fragment's dialog and view
                            // model. All remaining arguments are null.
                            builder.show(id, dialog, "Document", null, null,
                                null,
                                null, null,
                                fragment.documentViewModel)
                        }

                        else -> return false
                    }
                    return true
                }

                return false
            }

            else -> {
                // Returns true only when the toolbar's callback exists and handles the item.
                val callback = (target as Toolbar).n0
                if (callback != null && callback.onMenuItemSelected(menu, item)) {
                    z = true
                }
                return z
            }
        }
    }

    /**
     * Kind 16 only forwards the change, and kind 17 ignores it. Other kinds let the providers
     * prepare the menu unless the overflow is showing, then notify the toolbar's callback.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            16 -> {
                val callback = (target as ActionMenuView).R
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }

            17 -> {}
            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.w.P
                // A missing presenter counts as the overflow not showing, so the providers still
                // prepare the menu.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    val providers = toolbar.f0.y as CopyOnWriteArrayList<MenuProvider>
                    for (provider in providers) {
                        provider.onPrepareMenu(menu)
                    }
                }
                val callback = toolbar.n0
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }
        }
    }

    /**
     * Ignores every argument and only notifies the web client's ad listener, if one is set.
     */
    override fun r(tag: String, code: Int, detail: String?, flag: Boolean) {
        val listener = (target as AdWebClient).adListener as if_?
        if (listener != null) {
            listener.c0()
        }
    }

    /**
     * Only settings_version 3 gets V3SettingsParser. Any other version logs an error and falls
     * back to DefaultSettingsParser. A missing settings_version makes getInt throw JSONException.
     */
    fun parseSettings(json: JSONObject): CrashSettings {
        val version = json.getInt("settings_version")
        val parser: SettingsParser = if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.",
                null,
            )
            DefaultSettingsParser()
        } else {
            V3SettingsParser()
        }
        // The target must be a TimeSource, which is passed to the chosen parser.
        return parser.parse(target as TimeSource, json)
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Same elapsed-time rule as b, with a 1,000 start read at 1,250 recording 250, but this
     * version also records the tag.
     */
    override fun v(code: Int, startTime: Long, tag: String?) {
        (target as RequestTimer).stats.recordTimeWithTag(code, System.currentTimeMillis() - startTime, null, null, tag)
    }

    /**
     * Marks the request delivered under its lock before queuing the dispatch, so any code that
     * checks the flag under the same lock sees it set before the dispatch runs.
     */
    fun postResponse(request: NetworkRequest, response: ParsedResponse, callback: DeliveryCallback) {
        synchronized(request.lock) { request.delivered = true }
        request.mark("post-response")
        (target as HandlerExecutor).execute(DispatchRunnable(request, response, callback, 25))
    }

    /**
     * Returns null when the file is missing or when any read or parse step throws. closeQuietly
     * runs on every path, including a missing file, where stream is still null.
     */
    fun readCachedSettings(): JSONObject? {
        val loggable = Log.isLoggable("FirebaseCrashlytics", 3)
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                // Log level 2 is VERBOSE.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
            } else {
                stream = FileInputStream(file)
                val text = IoUtils.readText(stream)
                // Returning here still runs the finally block, so the stream is closed after
                // parsing.
                return JSONObject(text)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            IoUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
        return null
    }

    /**
     * Unlike handleSessionState, this starts a session only when the session has expired and the
     * process is in the foreground. An expired session in the background is only marked timed out.
     */
    fun checkForegroundSession() {
        val manager = target as SessionManager
        manager.checkOnWorker()
        val runtime = manager.runtime as MeasurementRuntime
        val prefs = runtime.prefs
        MeasurementRuntime.checkPrefs(prefs)
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val expiredPrefs = runtime.prefs
            MeasurementRuntime.checkPrefs(expiredPrefs)
            expiredPrefs.sessionTimedOut.set(true)
            val processInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(processInfo)
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (processInfo.importance == 100) {
                val log = runtime.log
                MeasurementRuntime.checkLog(log)
                log.verbose.logMessage("Detected application was in foreground")
                beginSession(false, System.currentTimeMillis())
            }
        }
    }

    companion object {
        private fun initialTarget(kind: Int): Any? {
            return when (kind) {
                // A count of 1 means a single onCanceled, onSuccess or onFailure releases every waiter.
                15 -> CountDownLatch(1)
                27 -> {
                    val map = ConcurrentHashMap<Any, Any>()
                    AtomicInteger(0)
                    map
                }

                else -> null
            }
        }

        private fun textTarget(view: TextView): Any {
            Preconditions.checkNotNull(view, "textView cannot be null")
            return TextViewHelper(view)
        }

        private fun attributeTarget(large: Boolean): Any {
            AtomicReference<Any?>(null)
            // Capacity is 8192 when large and 1024 otherwise. The reference starts unmarked.
            val store = AttributeStore(if (large) 8192 else 1024)
            return AtomicMarkableReference(store, false)
        }

        @JvmStatic
        fun buildEventJson(name: String, bundle: Bundle): String {
            val event = JSONObject()
            val params = JSONObject()
            for (key in bundle.keySet()) {
                params.put(key, bundle.get(key))
            }
            event.put("name", name)
            event.put("parameters", params)
            return event.toString()
        }
    }
}
