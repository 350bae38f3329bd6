/*
 * Runs one of several unrelated jobs on whatever thread executes it, picked by the integer kind
 * given at construction. The three Object fields carry that job's arguments, and each case casts
 * them to the types it needs, so a runner must be built with the field types its kind expects or
 * run() fails with a ClassCastException. Some kinds call back into this object: kind 9 reports its
 * network result through onResponse, and several kinds wrap this runner in a ListenerTask or
 * QueryListener with a new code before handing it to a channel. Every throwable raised inside
 * run(), checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.tasks;

import analytics.AnalyticsDatabase;
import analytics.AnalyticsLogger;
import analytics.AnalyticsScope;
import analytics.AppMetadata;
import analytics.ConditionalProperty;
import analytics.ConsentType;
import analytics.EventNames;
import analytics.EventParams;
import analytics.EventParcel;
import analytics.FetchCallback;
import analytics.FetchResult;
import analytics.JobCallback;
import analytics.LogChannel;
import analytics.MeasurementEngine;
import analytics.MeasurementService;
import analytics.NetworkFetcher;
import analytics.ParamUtils;
import analytics.ProtoUtils;
import analytics.RemoteConfig;
import analytics.SafeLogValue;
import analytics.ServiceBinder;
import analytics.ServiceClient;
import analytics.UserAttribute;
import analytics.WorkerThread;

import batches.BatchChannel;

import callbacks.QueryCallback;

import com.google.android.gms.common.internal.Preconditions;

import collection.KeyedStore;

import common.AdListenerHolder;
import common.SessionReport;

import completion.CompletionSource;

import dispatch.ListenerTask;

import extras.WorkExtras;

import future.ResultFuture;

import instances.InstanceBridge;
import instances.InstanceChannel;

import jobs.JobServiceHelper;

import listeners.QueryListener;

import logging.WorkLogger;

import mediation.AdapterBridge;
import mediation.AdapterChannel;

import model.WorkKey;

import operations.PendingOperation;

import queries.AdQuery;

import reports.ReportQueue;

import signals.CachedSignal;
import signals.QuerySource;
import signals.SignalCache;

import utils.ComponentToggler;

import views.ViewHelper;
import views.ViewInfo;

import web.CookieHelper;

import work.ExecutionListener;
import work.WorkRuntime;
import work.WorkToken;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Tj;
import com.google.android.gms.internal.ads.V9;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.N0;
import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.w_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// Runnable whose work is selected by kind; target, payload and owner hold that work's arguments.
public final class TaskRunner implements Runnable {
    /**
     * Chosen once by the constructor and never changed; run() switches on it, and any value not
     * matched by cases 0 to 27 falls through to the default ad query branch.
     */
    public final int kind;
    /**
     * The meaning of owner, target and payload depends on kind. They are public and mutable, so
     * code holding the runner can change them before run() reads them.
     */
    public Object owner;
    public Object target;
    public Object payload;

    /**
     * Leaves target, payload and owner null, so they must be assigned before run() for any kind
     * that reads them; otherwise the first cast or dereference fails.
     */
    public TaskRunner(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a fresh ConcurrentHashMap from eventSink.a, adds the action and extra pairs, then
     * passes the map to eventSink.a with false. The non-empty checks below also keep nulls out,
     * which a ConcurrentHashMap would reject with a NullPointerException.
     */
    private final void sendParamsEvent() {
        hm eventSink = (hm) this.target;
        ConcurrentHashMap map = new ConcurrentHashMap<>(eventSink.a);
        if (!TextUtils.isEmpty("action")) {
            // payload holds the action string. A null or empty action leaves any "action" entry
            // copied from eventSink.a unchanged.
            String action = (String) this.payload;
            if (!TextUtils.isEmpty(action)) {
                map.put("action", action);
            }
        }
        int i = 0;
        while (true) {
            // owner holds an array of Pair of String. It is read again on every pass, so it must
            // not be null even when it has no elements.
            Pair[] params = (Pair[]) this.owner;
            if (i >= params.length) {
                break;
            }
            Pair pair = params[i];
            String first = (String) pair.first;
            String second = (String) pair.second;
            // A pair is skipped when either side is null or empty. A later pair replaces an
            // earlier value for the same key, including "action", so pairs ("k","1") then
            // ("k","2") leave "k" mapped to "2".
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                map.put(first, second);
            }
            i++;
        }
        eventSink.a(map, false);
    }

    private final void registerInstanceListener() {
        // Wraps this runner as code 27 for the instance channel; this method backs kind 24.
        ListenerTask listener = new ListenerTask(this, 27);
        ((InstanceChannel) target).submit(listener);
    }

    private final void scheduleRetry() {
        // Wraps this runner as code 4 for the batch channel; this method backs kind 25.
        QueryListener listener = new QueryListener(this, 4);
        ((BatchChannel) target).submit(listener);
    }

    private final void scheduleBatch() {
        // Same as scheduleRetry but with code 5; this method backs kind 26.
        QueryListener listener = new QueryListener(this, 5);
        ((BatchChannel) target).submit(listener);
    }

    private final void runAdQuery() {
        // Backs kind 27. The listener must be installed on callbackHolder before load() so it is
        // in place when the request completes; the default branch does the same with code 10.
        QueryListener listener = new QueryListener(this, 9);
        AdQuery adQuery = (AdQuery) this.target;
        String adUnitId = adQuery.settings.adUnitId;
        AdRequest request = adQuery.requestFactory.create(adUnitId);
        adQuery.callbackHolder.listener = listener;
        adQuery.load(request);
    }

    /**
     * Completion path for kind 9. The fetch runs off the worker thread, and this packs the status,
     * error and body into a FetchResult that is posted back to the fetcher's worker. The result
     * keeps a reference to this runner as its request.
     */
    public void onResponse(int code, IOException error, byte[] body, Map headers) {
        WorkerThread worker = ((NetworkFetcher) this.owner).worker();
        FetchResult result = new FetchResult(0);
        result.request = this;
        result.responseCode = code;
        result.error = error;
        result.body = body;
        worker.post(result);
    }

    @Override
    public final void run() {
        // Covers every case so that any throwable, including checked exceptions thrown by the
        // calls below, leaves run() through sneakyThrow with its original type.
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 runs the Callable in target on this thread, then posts the result to
                    // the Handler in owner, wrapped with the listener in payload.
                    Object result = null;
                    try {
                        // Any Exception from call() is swallowed, so the listener receives null
                        // both for a failure and for a Callable that really returned null.
                        result = ((Callable) this.target).call();
                    } catch (Exception e) {
                        // a failed call delivers null
                    }
                    ResultCallback listener = (ResultCallback) this.payload;
                    my task = new my(listener, 6, result);
                    ((Handler) this.owner).post(task);
                    return;
                }

                case 1: {
                    // Kind 1 attaches the object in payload to the view in target as its delegate,
                    // then starts the animator in owner, so the delegate is set before the first
                    // animation frame.
                    Tj ad = (Tj) this.payload;
                    ViewHelper.setDelegate((View) this.target, ad);
                    ((ValueAnimator) this.owner).start();
                    return;
                }

                case 2: {
                    // Kind 2 reports the Boolean produced by the future in owner to the listener
                    // in target for the key in payload. It starts at true, so an interrupted wait
                    // or a failed future still reports true.
                    boolean outcome = true;
                    try {
                        // get() blocks this thread until the future finishes.
                        outcome = (Boolean) ((ResultFuture) this.owner).get();
                    } catch (InterruptedException | ExecutionException ignored) {
                        // keeps the default of true
                    }
                    ((ExecutionListener) this.target).onExecuted((WorkKey) this.payload, outcome);
                    return;
                }

                case 3: {
                    // Kind 3 handles a broadcast whose extras say which of the four constraint
                    // proxies should be enabled; owner holds the pending result that keeps the
                    // broadcast alive while this runs off the main thread.
                    BroadcastReceiver.PendingResult pendingResult =
                            (BroadcastReceiver.PendingResult) this.owner;
                    Context context = (Context) this.payload;
                    Intent intent = (Intent) this.target;

                    try {
                        // Each flag defaults to false, so an extra missing from the intent
                        // disables its proxy rather than leaving it as it was.
                        boolean batteryNotLowProxy = intent.getBooleanExtra(
                                "KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);

                        boolean batteryChargingProxy = intent.getBooleanExtra(
                                "KEY_BATTERY_CHARGING_PROXY_ENABLED", false);

                        boolean storageNotLowProxy = intent.getBooleanExtra(
                                "KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);

                        boolean networkStateProxy = intent.getBooleanExtra(
                                "KEY_NETWORK_STATE_PROXY_ENABLED", false);

                        String logMessage =
                                "Updating proxies: (" +
                                        "BatteryNotLowProxy (" + batteryNotLowProxy + "), " +
                                        "BatteryChargingProxy (" + batteryChargingProxy + "), " +
                                        "StorageNotLowProxy (" + storageNotLowProxy + "), " +
                                        "NetworkStateProxy (" + networkStateProxy + "), ";

                        WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, logMessage);

                        // The four components are toggled in a fixed order. If one call throws,
                        // the later ones are skipped, but the finally block still releases the
                        // broadcast.
                        ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLowProxy);
                        ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryChargingProxy);
                        ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLowProxy);
                        ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkStateProxy);

                    } finally {
                        // Always finish the pending broadcast
                        pendingResult.finish();
                    }
                    return;
                }

                case 4: {
                    // Kind 4 stores default event parameters for the app id in payload, taken from
                    // the Bundle in owner. The checks below must pass before the database is
                    // touched.
                    AnalyticsDatabase database = ((ServiceBinder) this.target).engine.database;
                    MeasurementEngine.checkComponent(database);
                    database.checkOnWorker();
                    database.checkInitialized();
                    String appId = (String) this.payload;
                    Preconditions.checkNotEmpty(appId);
                    Preconditions.checkNotEmpty("dep");
                    Bundle parameters = (Bundle) this.owner;
                    AnalyticsScope scope = (AnalyticsScope) database.scope;
                    EventParams eventParams;
                    // A null or empty bundle takes the else branch and stores a row with an empty
                    // parameter message instead of skipping the write.
                    if (parameters != null && !parameters.isEmpty()) {
                        // The copy is edited in place, so the caller's bundle keeps its original
                        // entries.
                        Bundle bundle = new Bundle(parameters);
                        Iterator<String> iterator = bundle.keySet().iterator();
                        while (iterator.hasNext()) {
                            String name = iterator.next();
                            // Removing through the key-set iterator drops the entry from the
                            // copied bundle, so a rejected parameter never reaches the stored
                            // message.
                            if (name == null) {
                                AnalyticsLogger logger = scope.logger;
                                AnalyticsScope.checkInitialized(logger);
                                logger.error.log("Param name can't be null");
                                iterator.remove();
                                continue;
                            }
                            ParamUtils paramUtils = scope.paramUtils;
                            AnalyticsScope.checkReady(paramUtils);
                            // The normalized value replaces the original under the same name
                            // through putParam. A value that normalizes to null is dropped with a
                            // warning instead.
                            Object value = paramUtils.normalizeParamValue(bundle.get(name), name);
                            if (value == null) {
                                AnalyticsLogger logger = scope.logger;
                                AnalyticsScope.checkInitialized(logger);
                                String formattedName = scope.logFormatter.formatParamName(name);
                                logger.warn.logArg(formattedName, "Param value can't be null");
                                iterator.remove();
                                continue;
                            }
                            ParamUtils utils = scope.paramUtils;
                            AnalyticsScope.checkReady(utils);
                            utils.putParam(bundle, name, value);
                        }
                        eventParams = new EventParams(bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        eventParams = new EventParams(bundle);
                    }

                    ProtoUtils protoUtils = database.protoUtils();
                    // Builds a message with its long field set to 0 and one entry per remaining
                    // parameter. The checkNotNull cannot fail for entries kept above, because null
                    // values were removed.
                    a1_2 builder = b1_2.D();
                    builder.d();
                    b1_2.A(0L, (b1_2) builder.x);
                    BaseBundle paramBundle = eventParams.bundle;
                    for (String key : paramBundle.keySet()) {
                        d1_2 param = e1_2.E();
                        param.g(key);
                        Object paramValue = paramBundle.get(key);
                        Preconditions.checkNotNull(paramValue);
                        protoUtils.setParamValue(param, paramValue);
                        builder.f(param);
                    }

                    byte[] data = ((b1_2) builder.b()).c();
                    AnalyticsLogger logger = database.logger();
                    String formattedAppId = scope.logFormatter.formatValue(appId);
                    Integer dataSize = data.length;
                    // Logs the serialized size. For example, two short parameters produce a small
                    // byte array whose length is printed next to the formatted app id.
                    logger.verbose.logArgs("Saving default event parameters, appId, data size", formattedAppId, dataSize);
                    ContentValues values = new ContentValues();
                    // One row per app id: saving again for the same app id replaces the earlier
                    // parameters instead of adding a second row.
                    values.put("app_id", appId);
                    values.put("parameters", data);
                    try {
                        // CONFLICT_REPLACE: a row that violates a constraint is replaced instead
                        // of failing. A return of -1 means the insert failed without throwing.
                        if (database.writableDatabase().insertWithOnConflict("default_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                            // Both the -1 return and an SQLiteException are only logged; the
                            // caller of run() sees no error.
                            database.logger().error.logArg(AnalyticsLogger.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                        }
                    } catch (SQLiteException e) {
                        AnalyticsLogger errorLogger = database.logger();
                        SafeLogValue safeAppId = AnalyticsLogger.safeAppId(appId);
                        errorLogger.error.logArgs("Error storing default event parameters. appId", safeAppId, e);
                    }
                    return;
                }

                case 5: {
                    // Kind 5 makes sure the engine has started, then clears the conditional
                    // property when its attribute value is null and stores it otherwise, with the
                    // app metadata in payload.
                    ServiceBinder binder = (ServiceBinder) this.owner;
                    binder.engine.ensureStarted();
                    ConditionalProperty property = (ConditionalProperty) this.target;
                    Object value = property.attribute.getValue();
                    AppMetadata info = (AppMetadata) this.payload;
                    if (value == null) {
                        binder.engine.clearConditionalProperty(property, info);
                    } else {
                        binder.engine.setConditionalProperty(property, info);
                    }
                    return;
                }

                case 6: {
                    // Kind 6 starts the engine if needed and logs the event in target under the
                    // app id string in payload.
                    ServiceBinder binder = (ServiceBinder) this.owner;
                    binder.engine.ensureStarted();
                    binder.engine.logEventForApp((EventParcel) this.target, (String) this.payload);
                    return;
                }

                case 7: {
                    ServiceBinder binder = (ServiceBinder) this.owner;
                    EventParcel event = (EventParcel) this.target;
                    // Kind 7 delivers an event to the binder, first filtering campaign events and
                    // then running the app's event evaluator if one is configured.
                    boolean isCampaign = "_cmp".equals(event.name);
                    MeasurementEngine engine = binder.engine;
                    if (isCampaign) {
                        EventParams params = event.params;
                        if (params != null) {
                            BaseBundle bundle = params.bundle;
                            if (bundle.size() != 0) {
                                String cis = bundle.getString("_cis");
                                // A campaign event whose "_cis" source is one of these two
                                // referrer values is renamed to "_cmpx", keeping its params,
                                // origin and timestamp. Other "_cmp" events and all other names
                                // pass through unchanged.
                                if ("referrer broadcast".equals(cis) || "referrer API".equals(cis)) {
                                    AnalyticsLogger logger = engine.logger();
                                    String description = event.toString();
                                    logger.debug.logArg(description, "Event has been filtered ");
                                    String origin = event.origin;
                                    long timestamp = event.timestamp;
                                    EventParams filteredParams = event.params;
                                    event = new EventParcel("_cmpx", filteredParams, origin, timestamp);
                                }
                            }
                        }
                    }

                    // eventName is read after the rename, so a filtered event is evaluated and
                    // logged as "_cmpx".
                    String eventName = event.name;
                    RemoteConfig config = engine.remoteConfig;
                    ProtoUtils protoUtils = engine.protoUtils;
                    MeasurementEngine.checkComponent(config);
                    AppMetadata info = (AppMetadata) this.payload;
                    String appId = info.packageName;
                    // The evaluator is only tried when the package name is non-empty and a config
                    // for it exists whose q() is non-zero. Every other case drops to the plain
                    // dispatch at the end of the case.
                    if (!TextUtils.isEmpty(appId)) {
                        KeyedStore eesConfigs = config.eesConfigs;
                        w_2 evaluator = null;
                        N0 eesConfig = (N0) eesConfigs.getOrDefault(appId, null);
                        if (eesConfig != null && eesConfig.q() != 0) {
                            LogChannel verbose = engine.logger().verbose;
                            String packageName = info.packageName;
                            verbose.logArg(packageName, "EES config found for");
                            RemoteConfig currentConfig = engine.remoteConfig;
                            MeasurementEngine.checkComponent(currentConfig);
                            if (!TextUtils.isEmpty(packageName)) {
                                evaluator = (w_2) currentConfig.eesCache.lookup(packageName);
                            }

                            // A configured app whose evaluator is not in the cache gets the event
                            // dispatched unchanged and returns, skipping evaluation.
                            if (evaluator == null) {
                                engine.logger().verbose.logArg(packageName, "EES not loaded for");
                                binder.dispatchEvent(event, info);
                                return;
                            }

                            boolean didApply;
                            try {
                                MeasurementEngine.checkComponent(protoUtils);
                                HashMap eventParams = ProtoUtils.toParamMap(event.params.toBundle(), true);
                                // The name given to the evaluator goes through the EventNames
                                // translation, falling back to the original name when there is no
                                // match. Later log lines still use the untranslated eventName.
                                String matchedEventName = EventNames.translate(eventName, EventNames.ORIGINAL_NAMES, EventNames.MAPPED_NAMES);
                                String evaluatedName = matchedEventName == null ? eventName : matchedEventName;
                                didApply = evaluator.b(new com.google.android.gms.internal.measurement.d_2(evaluatedName, event.timestamp, eventParams));
                            } catch (J_2 e) {
                                AnalyticsLogger logger = engine.logger();
                                String appIdLog = info.gmpAppId;
                                logger.error.logArgs("EES error. appId, eventName", appIdLog, eventName);
                                // A J_2 thrown during evaluation is logged and treated like an
                                // evaluator that did not apply, so the event is still dispatched
                                // unchanged below.
                                didApply = false;
                            }

                            if (!didApply) {
                                engine.logger().verbose.logArg(eventName, "EES was not applied to event");
                                binder.dispatchEvent(event, info);
                                return;
                            }

                            com.google.android.gms.internal.measurement.c_2 result = evaluator.c;
                            // When result.b differs from result.a, the event rebuilt from result.b
                            // is dispatched instead of the original. Exactly one of the two is
                            // dispatched either way.
                            boolean edited = !result.b.equals(result.a);
                            com.google.android.gms.internal.measurement.c_2 evaluation = evaluator.c;
                            if (edited) {
                                engine.logger().verbose.logArg(eventName, "EES edited event");
                                MeasurementEngine.checkComponent(protoUtils);
                                binder.dispatchEvent(ProtoUtils.toEventParcel(evaluation.b), info);
                            } else {
                                binder.dispatchEvent(event, info);
                            }

                            // Each event listed in the evaluation's c list is dispatched after the
                            // main event, in list order. An empty list adds nothing.
                            if (!evaluator.c.c.isEmpty()) {
                                for (com.google.android.gms.internal.measurement.d_2 created : (ArrayList<com.google.android.gms.internal.measurement.d_2>) evaluation.c) {
                                    AnalyticsLogger logger = engine.logger();
                                    String logName = created.a;
                                    logger.verbose.logArg(logName, "EES logging created event");
                                    MeasurementEngine.checkComponent(protoUtils);
                                    binder.dispatchEvent(ProtoUtils.toEventParcel(created), info);
                                }
                            }
                            return;
                        }
                    }

                    binder.dispatchEvent(event, info);
                    return;
                }

                case 8: {
                    // Kind 8 mirrors kind 5 for user attributes: a null value clears the property
                    // by name, any other value sets it.
                    ServiceBinder binder = (ServiceBinder) this.owner;
                    binder.engine.ensureStarted();
                    UserAttribute attribute = (UserAttribute) this.target;
                    Object value = attribute.getValue();
                    AppMetadata info = (AppMetadata) this.payload;
                    if (value == null) {
                        binder.engine.clearUserProperty(attribute.name, info);
                    } else {
                        binder.engine.setUserProperty(attribute, info);
                    }
                    return;
                }

                case 9: {
                    // Kind 9 performs the HTTP GET for a NetworkFetcher. It must not run on the
                    // worker thread, because the result is posted back to that worker through
                    // onResponse.
                    WorkerThread worker = ((AnalyticsScope) ((NetworkFetcher) this.owner).scope).worker;
                    AnalyticsScope.checkInitialized(worker);
                    worker.checkNotOnWorker();
                    int responseCode = 0;
                    HttpURLConnection httpUrlConnection = null;
                    Map<String, List<String>> headerFields = null;
                    byte[] body;

                    try {
                        URL url = (URL) this.target;
                        synchronized (O_2.class) {}
                        // openConnection does not contact the server yet; a non-HTTP connection,
                        // for example from a file URL, is turned into an IOException so it goes
                        // down the failure path.
                        URLConnection urlConnection = url.openConnection();
                        if (!(urlConnection instanceof HttpURLConnection)) {
                            throw new IOException("Failed to obtain HTTP connection");
                        }

                        HttpURLConnection opened = (HttpURLConnection) urlConnection;
                        // Caches are off and redirects are not followed, so a 3xx status is
                        // returned to the callback as it is. The timeouts are in milliseconds: 60
                        // seconds to connect and 61 seconds to read.
                        opened.setDefaultUseCaches(false);
                        opened.setConnectTimeout(60000);
                        opened.setReadTimeout(61000);
                        opened.setInstanceFollowRedirects(false);
                        opened.setDoInput(true);
                        // only a fully configured connection is disconnected on failure
                        httpUrlConnection = opened;
                        // The network request actually happens here. A status code read before a
                        // later failure is still passed to onResponse; a failure before this line
                        // reports 0.
                        responseCode = httpUrlConnection.getResponseCode();
                        headerFields = httpUrlConnection.getHeaderFields();
                        body = NetworkFetcher.readBody(httpUrlConnection);
                    } catch (IOException error) {
                        if (httpUrlConnection != null) {
                            httpUrlConnection.disconnect();
                        }

                        // An IOException is reported through onResponse with no body and does not
                        // propagate; the headers are included if they were read before the
                        // failure.
                        onResponse(responseCode, error, null, headerFields);
                        return;
                    } catch (Throwable thrown) {
                        if (httpUrlConnection != null) {
                            httpUrlConnection.disconnect();
                        }

                        // Any other throwable is first reported with neither an error nor a body,
                        // so the worker still receives a result, and is then rethrown.
                        onResponse(responseCode, null, null, headerFields);
                        throw thrown;
                    }

                    // On success the connection is closed before the result is posted, after the
                    // body has been fully read.
                    httpUrlConnection.disconnect();
                    onResponse(responseCode, null, body, headerFields);
                    return;
                }

                case 10: {
                    // Kind 10 fetches the app instance id into the AtomicReference in target while
                    // holding its monitor. Every exit path, including the early return when no
                    // service is bound, ends with notify() in the finally block so a thread
                    // waiting on the reference wakes.
                    AtomicReference reference = (AtomicReference) this.target;
                    synchronized (reference) {
                        try {
                            // Without analytics storage consent, the cached id in identity and
                            // storage is cleared and the reference is set to null instead of
                            // asking the service.
                            if (((ServiceClient) this.owner).storage().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                ServiceClient client = (ServiceClient) this.owner;
                                MeasurementService service = client.service;
                                // With no bound service the reference is left as it was; only the
                                // error is logged before the waiter is notified.
                                if (service == null) {
                                    client.logger().error.log("Failed to get app instance id");
                                    return;
                                }

                                Preconditions.checkNotNull((AppMetadata) this.payload);
                                ((AtomicReference) this.target).set(service.getAppInstanceId((AppMetadata) this.payload));
                                // The id is copied into identity and storage only when the service
                                // returned one. A null id still restarts the timeout below.
                                String appInstanceId = (String) ((AtomicReference) this.target).get();
                                if (appInstanceId != null) {
                                    ((ServiceClient) this.owner).identity().setAppInstanceId(appInstanceId);
                                    ((ServiceClient) this.owner).storage().appInstanceId.set(appInstanceId);
                                }

                                ((ServiceClient) this.owner).restartTimeout();
                                return;
                            }
                            ((ServiceClient) this.owner).logger().info
                                    .log("Analytics storage consent denied; will not get app instance id");
                            ((ServiceClient) this.owner).identity().setAppInstanceId(null);
                            ((ServiceClient) this.owner).storage().appInstanceId.set(null);
                            ((AtomicReference) this.target).set(null);
                        } catch (RemoteException e) {
                            ((ServiceClient) this.owner).logger().error.logArg(e, "Failed to get app instance id");
                        } finally {
                            ((AtomicReference) this.target).notify();
                        }
                    }
                    return;
                }

                case 11: {
                    // Kind 11 follows the same consent and service logic as kind 10, but hands the
                    // result to the receiver in payload instead of an AtomicReference.
                    AppMetadata info = (AppMetadata) this.target;
                    T_2 receiver = (T_2) this.payload;
                    ServiceClient client = (ServiceClient) this.owner;
                    // Stays null on denied consent, a missing service or a RemoteException, and
                    // the finally block delivers it to the receiver in every case, including the
                    // early return.
                    String appInstanceId = null;

                    try {
                        if (client.storage().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            MeasurementService service = client.service;
                            if (service == null) {
                                client.logger().error.log("Failed to get app instance id");
                                return;
                            }

                            Preconditions.checkNotNull(info);
                            appInstanceId = service.getAppInstanceId(info);
                            if (appInstanceId != null) {
                                client.identity().setAppInstanceId(appInstanceId);
                                client.storage().appInstanceId.set(appInstanceId);
                            }

                            client.restartTimeout();
                        } else {
                            client.logger().info.log("Analytics storage consent denied; will not get app instance id");
                            client.identity().setAppInstanceId(null);
                            client.storage().appInstanceId.set(null);
                        }
                    } catch (RemoteException e) {
                        client.logger().error.logArg(e, "Failed to get app instance id");
                    } finally {
                        client.utils().deliverString(appInstanceId, receiver);
                    }

                    return;
                }

                case 12: {
                    // Kind 12 forwards the Bundle in payload as default event parameters for the
                    // app in target. A missing service or a RemoteException is only logged, so the
                    // parameters are dropped.
                    AppMetadata info = (AppMetadata) this.target;
                    ServiceClient client = (ServiceClient) this.owner;
                    MeasurementService service = client.service;
                    if (service == null) {
                        client.logger().error.log("Failed to send default event parameters to service");
                    } else {
                        try {
                            Preconditions.checkNotNull(info);
                            service.setDefaultEventParameters(info, (Bundle) this.payload);
                        } catch (RemoteException e) {
                            client.logger().error.logArg(e, "Failed to send default event parameters to service");
                        }
                    }
                    return;
                }

                case 13: {
                    // Kind 13 logs, then tells the job callback to finish the job whose parameters
                    // are in owner.
                    JobServiceHelper helper = (JobServiceHelper) this.target;
                    ((AnalyticsLogger) this.payload).verbose.log("AppMeasurementJobService processed last upload request.");
                    ((JobCallback) helper.callback).finishJob((JobParameters) this.owner);
                    return;
                }

                case 14: {
                    // Kind 14 sends the report and then blocks this thread for a backoff delay
                    // before returning. The dropped count is reset to 0 right after sending.
                    ReportQueue queue = (ReportQueue) this.owner;
                    SessionReport report = (SessionReport) this.target;
                    queue.sendReport(report, (CompletionSource) this.payload);
                    ((AtomicInteger) queue.onDemandCounter.droppedCount).set(0);
                    // The delay is (60000 / ratePerMinute) * base^step milliseconds, capped at
                    // 3.6E06. For example, a rate of 10 gives 6000; with base 2 and step 3 that
                    // becomes 48000, which the message prints as "48.00 s".
                    double baseDelay = 60000.0 / queue.ratePerMinute;
                    double step = queue.calcStep();
                    double delay = Math.min(3.6E06, Math.pow(queue.base, step) * baseDelay);
                    StringBuilder builder = new StringBuilder("Delay for: ");
                    String message = builder.append(String.format(Locale.US, "%.2f", delay / 1000.0)).append(" s for report: ")
                            .append(report.sessionId).toString();
                    // The message is built either way, but only printed when that tag allows debug
                    // output.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }

                    try {
                        // The fractional part of the delay is dropped by the cast. An interrupt
                        // ends the wait early and the method returns normally.
                        Thread.sleep((long) delay);
                    } catch (InterruptedException e) {
                        // waking early just ends the delay
                    }
                    return;
                }

                case 15: {
                    ((WorkRuntime) this.target).processor.startWork((WorkToken) this.payload, (WorkExtras) this.owner);
                    return;
                }

                case 16: {
                    // Kind 16 calls the holder's listener with the string in payload and the map
                    // in owner, and does nothing when no listener is set.
                    V9 listener = (Oe) ((AdListenerHolder) this.target).listener;
                    if (listener != null) {
                        listener.a((String) this.payload, (Map) this.owner);
                    }
                    return;
                }

                case 17: {
                    List operations = (List) this.target;
                    PendingOperation operation = (PendingOperation) this.payload;
                    // Kind 17 checks membership first, so an operation already removed by other
                    // code is not applied again; running the same task twice applies the final
                    // state at most once.
                    if (operations.contains(operation)) {
                        operations.remove(operation);
                        ro.a(operation.fragment.view, operation.finalState);
                    }
                    return;
                }

                case 18: {
                    // Kinds 18 and 19 wrap this runner with codes 16 and 17 for the adapter bridge
                    // and the adapter channel.
                    ListenerTask listener = new ListenerTask(this, 16);
                    ((AdapterBridge) this.target).submit(listener);
                    return;
                }

                case 19: {
                    ListenerTask listener = new ListenerTask(this, 17);
                    ((AdapterChannel) this.target).submit(listener);
                    return;
                }

                case 20: {
                    SignalCache cache = (SignalCache) this.target;
                    Object candidate = this.payload;
                    // Kind 20 keys the signal cache by whether third-party cookies are accepted. A
                    // payload that is not a WebView, or a missing cookie manager, uses the key
                    // false.
                    boolean isWebView = candidate instanceof WebView;
                    boolean thirdPartyCookies = false;
                    if (isWebView) {
                        CookieManager manager = CookieHelper.getCookieManager();
                        if (manager != null) {
                            thirdPartyCookies = manager.acceptThirdPartyCookies((WebView) candidate);
                        }
                    }

                    HashMap cached = cache.cached;
                    Boolean key = thirdPartyCookies;
                    CachedSignal signal = (CachedSignal) cached.get(key);
                    Pair request = (Pair) this.owner;
                    if (signal != null) {
                        long now = System.currentTimeMillis();
                        // A cached signal is used only while expiresAt is strictly after the
                        // current time. A signal expiring at exactly the current millisecond
                        // counts as expired, and the request is queued instead.
                        if (signal.expiresAt > now) {
                            cache.deliver(signal, request, true);
                            return;
                        }
                    }

                    HashMap pending = cache.pending;
                    List waiting = (List) pending.get(key);
                    // The waiting list for a key is created on first use. Later requests for the
                    // same key are appended in arrival order, and duplicates are not filtered.
                    if (waiting == null) {
                        waiting = new ArrayList<>();
                        pending.put(key, waiting);
                    }

                    waiting.add(request);
                    return;
                }

                case 21: {
                    QuerySource source = (QuerySource) this.target;
                    // Kind 21 records whether the source WebView accepts third-party cookies into
                    // the extras in payload, storing false when there is no cookie manager, then
                    // builds the request from those extras and starts a query with the callback in
                    // owner.
                    CookieManager manager = CookieHelper.getCookieManager();
                    boolean acceptsCookies = manager != null ? manager.acceptThirdPartyCookies(source.webView) : false;
                    Bundle extras = (Bundle) this.payload;
                    extras.putBoolean("accept_3p_cookie", acceptsCookies);
                    AdRequest.Builder builder = new AdRequest.Builder(1).c(extras);
                    AdRequest request = new AdRequest(builder);
                    QueryCallback callback = (QueryCallback) this.owner;
                    QueryInfo.a(source.context, 1, request, callback);
                    return;
                }

                case 22:
                    sendParamsEvent();
                    return;

                case 23: {
                    // Kind 23 wraps this runner with code 26 for the instance bridge.
                    ListenerTask listener = new ListenerTask(this, 26);
                    ((InstanceBridge) this.target).submit(listener);
                    return;
                }

                case 24:
                    registerInstanceListener();
                    return;

                case 25:
                    scheduleRetry();
                    return;

                case 26:
                    scheduleBatch();
                    return;

                case 27:
                    runAdQuery();
                    return;

                default: {
                    // Every kind above 27, or below 0, runs this ad query with listener code 10.
                    // It matches runAdQuery except for that code.
                    QueryListener listener = new QueryListener(this, 10);
                    AdQuery adQuery = (AdQuery) this.target;
                    String adUnitId = adQuery.settings.adUnitId;
                    AdRequest request = adQuery.requestFactory.create(adUnitId);
                    adQuery.callbackHolder.listener = listener;
                    adQuery.load(request);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    public TaskRunner(Object target, Object payload, Object owner, int kind) {
        // Arguments arrive as target, payload, owner, then kind.
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.owner = owner;
    }

    // Same fields as above, with the owner passed first.
    public TaskRunner(Object owner, Object target, Object payload, int kind, boolean ownerFirst) {
        // The boolean only selects this overload and is never stored; the resulting fields are the
        // same as the four-argument constructor's.
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.owner = owner;
    }

    public TaskRunner(NetworkFetcher owner, String appId, URL target, FetchCallback payload) {
        // Builds the kind 9 fetch task. appId only has to be non-empty, and an empty one throws
        // before target and payload are set.
        kind = 9;
        this.owner = owner;
        Preconditions.checkNotEmpty(appId);
        this.target = target;
        this.payload = payload;
    }

    public TaskRunner(View target, ViewInfo viewInfo, Tj payload, ValueAnimator owner) {
        // Builds the kind 1 view task. The ViewInfo argument is not kept in any field.
        kind = 1;
        this.target = target;
        this.payload = payload;
        this.owner = owner;
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown as
        // it is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
