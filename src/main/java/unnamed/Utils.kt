/*
 * Collects stateless helpers behind a companion object, exposed to Java through @JvmStatic and
 * @JvmField: SDK setup and settings persistence, hex and number formatting, argument and bounds
 * checks, browser and custom-tab resolution, coroutine bridges for callback calls, scroll
 * edge-effect compatibility and database URL parsing. saveConfig and loadConfig share one
 * preferences file, named after the package, and the "Config" key, so a change to either side must
 * be mirrored in the other. The custom-tab helpers share ClassBlocklist: once one of them throws,
 * Utils is blocked and all three return null without further work. setupPostHog fills unset fields
 * of the environment it is given and then registers interceptors in a fixed order.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.EdgeEffect

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.AbstractList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Properties
import java.util.concurrent.Executor

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class Utils {
    companion object {

        const val ZERO = 0

        @JvmField
        val chromePackages = arrayOf(
            "com.android.chrome", "com.chrome.beta", "com.chrome.dev")

        @JvmField
        val negativeUnitX = UnitAxisX(-1f)

        @JvmField
        val unitX = UnitAxisX(1f)

        @JvmField
        val negativeUnitY = UnitAxisY(-1f)

        @JvmField
        val unitY = UnitAxisY(1f)

        @JvmField
        val hexDigits = charArrayOf(
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
        )

        @JvmField
        val stringCache = StringCache<Int>(16)

        @JvmStatic
        fun saveConfig(config: SdkConfig, context: Context) {
            // The JSON is assembled by hand, and each value is appended through its toString, so
            // the stored text is only as well formed as those strings; loadConfig parses it back
            // with CommonUtils.parseConfig.
            val json = StringBuilder()
            json.append("{\"debug\":")
            json.append(config.debug)
            json.append(",\"isCollectionEnabled\":")
            json.append(config.isCollectionEnabled)
            json.append(",\"consent\":")
            json.append(config.consent)
            json.append(",\"consentSynced\":")
            json.append(config.consentSynced)
            json.append(",\"consentTimestamp\":")
            json.append(config.consentTimestamp)
            json.append('}')

            // The preferences file is named after the app's package name; loadConfig opens the
            // same file, so both must use the same name and the same "Config" key.
            val sharedPref = context.getSharedPreferences(
                context.packageName, Context.MODE_PRIVATE
            )
            with(sharedPref.edit()) {
                putString("Config", json.toString())
                // apply() writes to disk in the background and does not report failure, so a load
                // right after a save still sees the new value in memory.
                apply()
            }
        }

        @JvmStatic
        fun checkSdkInitialized() {
            // Throws rather than returning a flag, so every caller stops at this point until
            // SdkContext.initialized has been set to true.
            if (!SdkContext.initialized.get()) {
                throw SdkNotInitializedException(
                    "The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first."
                )
            }
        }

        @JvmStatic
        fun setupPostHog(context: Context, env: AppEnvironment) {
            // A NullLogger is swapped for a DefaultLogger first, so that every later step in this
            // setup that logs writes through a working logger.
            var logger = env.logger
            if (logger is NullLogger) {
                logger = DefaultLogger(env)
            }
            env.logger = logger

            val packageInfo = PackageHelper.getPackageInfo(context, env)
            // Missing package info does not stop setup: the name and versionName fall back to ""
            // and the version code falls back to 0, and these values still feed the fallback
            // release identifier below.
            val packageName = packageInfo?.packageName ?: ""
            val versionCode = packageInfo?.let { PackageHelper.getVersionCodeLong(it) } ?: 0L
            val versionName = packageInfo?.versionName ?: ""

            // Only non-empty package names that do not start with "android." are added to the
            // package filter.
            if (!packageName.startsWith("android.") && packageName.isNotEmpty()) {
                env.packageFilter.packageNames.add(packageName)
            }

            if (env.viewModelFactory == null) {
                env.viewModelFactory = ViewModelFactoryProvider(context, env)
            }

            // Each path is filled only when still null, so values set by the caller win; the
            // storage path defaults to an app-private directory from getDir, while the three queue
            // paths default to folders under the cache directory.
            val oldQueueFolder = context.getDir("app_posthog-disk-queue", Context.MODE_PRIVATE)
            val queueFolder = File(context.cacheDir, "posthog-disk-queue")
            val replayQueueFolder = File(context.cacheDir, "posthog-disk-replay-queue")
            val logsQueueFolder = File(context.cacheDir, "posthog-disk-logs-queue")

            env.storagePath = env.storagePath ?: oldQueueFolder.absolutePath
            env.queuePath = env.queuePath ?: queueFolder.absolutePath
            env.replayQueuePath = env.replayQueuePath ?: replayQueueFolder.absolutePath
            env.logsQueuePath = env.logsQueuePath ?: logsQueueFolder.absolutePath

            if (env.storage == null) {
                env.storage = FileStorage(context, env)
            }

            // Encoders are only wired on API 33 and above; a DefaultEncoder is replaced by
            // ByteEncoder(1) and the same instance goes to the environment and both holders, while
            // any other encoder is shared unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val encoder = env.encoder
                if (encoder is DefaultEncoder) {
                    val byteEncoder = ByteEncoder(1)
                    env.encoder = byteEncoder
                    EncoderRegistry.encoder = byteEncoder
                    NativeEncoderHolder.encoder = byteEncoder
                } else {
                    EncoderRegistry.encoder = encoder
                    NativeEncoderHolder.encoder = env.encoder
                }
            }

            if (env.networkState == null) {
                env.networkState = NetworkState(context, 3)
            }

            // Any library name other than the two cross-platform names checked here is
            // overwritten, together with the version, with this library's own name and version.
            if (env.libraryName != "posthog-flutter" && env.libraryName != "posthog-react-native") {
                env.libraryName = "posthog-android"
                env.libraryVersion = "3.51.1"
            }

            // Set only after the library name has been settled on the line above, because the
            // react-native flag is derived from that final name.
            NativeEncoderHolder.isReactNative = env.libraryName == "posthog-react-native"
            NativeEncoderHolder.isInitialized = true

            val identifier = "$packageName@$versionName+$versionCode"
            val proguardProperties: List<Properties>? = try {
                // A missing properties asset is expected and ignored silently; any other failure
                // is logged, and in both cases the lookup below is skipped because the list is
                // null.
                BufferedInputStream(context.assets.open("posthog-meta.properties")).use { inputStream ->
                    val prop = Properties().apply {
                        load(inputStream)
                    }
                    PropertiesReader.readAll(prop)
                }
            } catch (ignore: FileNotFoundException) {
                null
            } catch (t: Throwable) {
                env.logger.log(
                    "Failed reading the meta properties: $t.",
                )
                null
            }

            // A caller-supplied release identifier is kept; otherwise the first non-empty map id
            // found across the property sets is used, and only if none is found does the
            // package-based identifier apply.
            if (env.releaseIdentifier.isNullOrEmpty() && !proguardProperties.isNullOrEmpty()) {
                val mapId = proguardProperties.firstNotNullOfOrNull {
                    it.getProperty("io.posthog.proguard.mapid")?.takeIf { value -> value.isNotEmpty() }
                }
                if (mapId != null) {
                    env.logger.log("releaseIdentifier found: $mapId")
                    env.releaseIdentifier = mapId
                }
            }
            if (env.releaseIdentifier.isNullOrEmpty()) {
                env.logger.log("releaseIdentifier not found, using fallback: $identifier")
                env.releaseIdentifier = identifier
            }

            env.crashHandler = CrashHandler(env, 1)

            // A single ClientHolder instance is passed to both StorageInitializer and SinkHolder,
            // so the two share it.
            val client = ClientHolder(17)

            // Interceptors are added in this order; lifecycle tracking needs an Application
            // context and at least one of the three capture flags, and network monitoring needs
            // the networkCapture flag.
            env.addInterceptor(StorageInitializer(context, env, client))
            env.addInterceptor(FlushTask(env))
            env.addInterceptor(LogcatReader(env))
            if (context is Application && (env.autoCapture || env.lifecycleCapture || env.sessionReplay)) {
                env.addInterceptor(LifecycleTracker(context, env))
            }
            if (env.networkCapture) {
                env.addInterceptor(NetworkMonitor(context, env))
            }
            env.addInterceptor(SinkHolder(context, env, client))
        }

        /**
         * Returns the SHA-1 hash of the provided string.
         *
         * @param s A string to hash.
         * @return The Base64 representation of the SHA-1 hash of that string, or `null` if SHA-1 is missing.
         */
        @JvmStatic
        fun sha1Base64(s: String): String? {
            // A SHA-1 digest is 20 bytes, so the NO_WRAP Base64 result is always 28 characters
            // ending in a single '=' pad, with no line breaks.
            try {
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(s.toByteArray(charset("UTF-8")))
                val data = digest.digest()
                return Base64.encodeToString(data, Base64.NO_WRAP)
            } catch (e: NoSuchAlgorithmException) {
                ErrorReporter.reportError("Missing SHA-1 MessageDigest provider.", e)
                return null
            } catch (e: UnsupportedEncodingException) {
                Logger.error("UTF-8 encoding is required for Firebase Database to run!")
                return null
            }
        }

        /**
         * Escapes the input string by adding a backslash before backslashes and double quotes.
         *
         * @param str The string to be escaped
         * @return The escaped string
         */
        @JvmStatic
        fun escapeString(str: String): String =
            buildString {
                // Backslashes are doubled before quotes are escaped; in the other order the
                // backslashes added for quotes would be doubled too. Example: a"b\ becomes
                // "a\"b\\" including the surrounding quotes.
                var s = str
                if (str.indexOf('\\') != -1) {
                    s = s.replace("\\", "\\\\")
                }
                if (str.indexOf('"') != -1) {
                    s = s.replace("\"", "\\\"")
                }
                append('"')
                append(s)
                append('"')
            }

        /** Resumes the caller with [e] from the shared dispatcher. */
        @JvmStatic
        suspend fun reportThrowable(e: Throwable): Nothing {
            // The lambda always returns COROUTINE_SUSPENDED, so the caller suspends and the
            // exception is thrown only when the runnable resumes it through the shared dispatcher;
            // the function never returns normally.
            suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                DispatchHelper.shared.dispatch(continuation.context, Runnable {
                    continuation.intercepted().resumeWithException(e)
                })
                COROUTINE_SUSPENDED
            }
        }

        @JvmStatic
        fun toHexByte(b: Byte): String {
            val digits = CommonUtils.hexDigitChars
            // The high nibble comes first; the sign extension from toInt does not matter because
            // each index is masked to 0..15, e.g. byte -1 uses index 15 twice.
            return String(chars = charArrayOf(digits[(b.toInt() shr 4) and 0xf], digits[b.toInt() and 0xf]))
        }

        @JvmStatic
        fun toHexInt(value: Int): String {
            // Zero is special-cased because the leading-zero strip below would otherwise leave an
            // empty string.
            if (value == 0) {
                return "0"
            }

            val digits = CommonUtils.hexDigitChars
            // Builds all eight nibbles, most significant first, and then drops leading '0'
            // characters; e.g. 0x1A gives "0000001a", the first non-zero is at index 6, and the
            // result is "1a", while -1 gives "ffffffff".
            val chars = charArrayOf(
                digits[0xF and (value shr 28)],
                digits[0xF and (value shr 24)],
                digits[0xF and (value shr 20)],
                digits[0xF and (value shr 16)],
                digits[0xF and (value shr 12)],
                digits[0xF and (value shr 8)],
                digits[0xF and (value shr 4)],
                digits[0xF and value],
            )

            // search for the first char
            val firstIndex = run {
                chars.indices.forEach {
                    if (chars[it] != '0') {
                        return@run it
                    }
                }
                chars.size
            }

            return chars.concatToString(firstIndex, chars.size)
        }

        /**
         * Parses [value] as a signed decimal integer. Returns `null` if the string is not a valid
         * representation of an integer.
         */
        @JvmStatic
        fun parseIntOrNull(value: String): Int? {
            // Eleven characters is the longest possible input ("-2147483648"); digits are
            // accumulated in a Long, so even eleven digits cannot overflow before the range checks
            // at the end.
            if (value.length > 11 || value.length == 0) {
                return null
            }
            var start = 0
            val negative: Boolean
            // A lone "-" is rejected; there is no '+' prefix, so "+5" fails the digit check and
            // yields null.
            if (value[0] == '-') {
                if (value.length == 1) {
                    return null
                }
                negative = true
                start = 1
            } else {
                negative = false
            }
            var num = 0L
            for (i in start until value.length) {
                val ch = value[i]
                if (ch < '0' || ch > '9') {
                    return null
                }
                num = num * 10L + (ch - '0')
            }
            if (negative) {
                // The range check happens after negation, so "-2147483648" is accepted while
                // "2147483648" returns null.
                val signed = -num
                return if (signed < Int.MIN_VALUE) null else signed.toInt()
            }
            return if (num > Int.MAX_VALUE) null else num.toInt()
        }

        @JvmStatic
        fun <T> drainToList(iterator: ElementIterator<T>): ArrayList<T> {
            // Consumes the iterator: afterwards hasNext() is false and the elements exist only in
            // the returned list.
            val list = ArrayList<T>()
            while (iterator.hasNext()) {
                list.add(iterator.next())
            }
            return list
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun checkAeadFipsCompliance() {
            // Any GeneralSecurityException, whether thrown here or by isFipsModeEnabled, is logged
            // through CryptoLogger before it is rethrown to the caller.
            try {
                if (FipsUtils.isFipsModeEnabled()) {
                    throw GeneralSecurityException(
                        "Cannot use non-FIPS-compliant AeadConfigurationV1 in FIPS mode")
                }
            } catch (e: GeneralSecurityException) {
                CryptoLogger.logError(e)
                throw e
            }
        }

        @JvmStatic
        @Throws(MalformedDataException::class)
        fun checkInput(message: String?, condition: Boolean) {
            // The cause passed is null, so the thrown exception carries only the message, which
            // may itself be null.
            if (!condition) throw MalformedDataException.create(null, message)
        }

        @JvmStatic
        fun getDefaultBrowserResolver(
            launchIntent: Intent,
            resolvedActivities: ArrayList<ResolveInfo>,
            context: Context,
        ): ResolveInfo? {
            var result: ResolveInfo? = null
            return try {
                // Without a package manager the method returns null at once and leaves
                // resolvedActivities untouched.
                val packageManager = context.packageManager ?: return null
                val allResolveInfo = packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY)
                val defaultResolveInfo: ResolveInfo? =
                    packageManager.resolveActivity(launchIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // The default resolution is returned only if an activity with the same class name
                // also appears in the full query result; only the class name is compared, not the
                // package.
                if (allResolveInfo != null && defaultResolveInfo != null) {
                    for (index in allResolveInfo.indices) {
                        val currentInfo = allResolveInfo[index]
                        if (defaultResolveInfo.activityInfo.name == currentInfo.activityInfo.name) {
                            result = defaultResolveInfo
                            break
                        }
                    }
                }
                // Every queried activity is appended to the caller's list as a side effect, even
                // when no default is found.
                resolvedActivities.addAll(allResolveInfo)
                result
            } catch (t: Throwable) {
                Telemetry.shared.logger.d(
                    "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent",
                    t
                )
                // On failure the result found so far is returned, which is null unless the throw
                // came after the match.
                result
            }
        }

        /**
         * Returns a view of [list] that applies [mapper] to its elements.
         */
        @JvmStatic
        fun <T, R> mapList(list: List<T>?, mapper: Mapper<T, R>): AbstractList<R> =
            if (list != null) NonNullMappedList(list, mapper) else NullableMappedList(list, mapper)

        @JvmStatic
        fun setComponentFromResolve(intent: Intent, resolveInfo: ResolveInfo): Intent =
            Intent(intent).apply {
                // Works on a copy made with the Intent copy constructor, so the caller's intent
                // keeps its original component.
                resolveInfo.activityInfo.run { setClassName(packageName, name) }
            }

        @JvmStatic
        fun getAacBitrate(audioProfile: Int): Int {
            // Plain lookup from profile number to bitrate; any profile not listed returns
            // -2147483647, one above Int.MIN_VALUE.
            return when (audioProfile) {
                5 -> 80000
                6 -> 768000
                7 -> 192000
                30 -> 2250000
                10 -> 100000
                12 -> 7000
                14 -> 3062500
                18 -> 768000
                20 -> 63750
                8 -> 2250000
                9 -> 40000
                11 -> 16000
                15 -> 8000
                16 -> 256000
                17 -> 336000
                else -> -2147483647
            }
        }

        @JvmStatic
        fun regionMatches(
            a: ByteArray,
            thisOffset: Int,
            other: ByteArray,
            otherOffset: Int,
            byteCount: Int
        ): Boolean {
            // No bounds checks are made: both offset + byteCount ranges must lie inside their
            // arrays, or indexing throws ArrayIndexOutOfBoundsException. A byteCount of 0 returns
            // true.
            for (i in 0 until byteCount) {
                if (a[i + thisOffset] != other[i + otherOffset]) return false
            }
            return true
        }

        @JvmStatic
        suspend fun <T> awaitResponse(call: ApiCall<T>): ApiResponse<T> = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                call.cancel()
            }
            call.enqueue(TypedWrapper(continuation, 12))
        }

        @JvmStatic
        suspend fun <T> awaitResponseBody(call: ApiCall<T>): ApiResponse<T> =
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation {
                    call.cancel()
                }
                call.enqueue(SwitchingCallback(continuation, 11))
            }

        @JvmStatic
        fun requireTrue(value: Boolean) {
            // Only reports through Assertions.fail when the value is false; a true value does
            // nothing.
            if (!value) Assertions.fail()
        }

        @JvmStatic
        fun checkOffsetAndCount(
            size: Long,
            offset: Long,
            byteCount: Long,
        ) {
            // `or` binds tighter than `<`, so offset or byteCount is negative exactly when either
            // operand has its sign bit set. Example: size 10, offset 8, byteCount 3 fails because
            // 10 - 8 < 3.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun firebaseParameters(
            first: Bundle?,
            second: Bundle?,
        ): DisplayParams {
            // first takes precedence over second; if both are null, the params hold an empty map.
            val bundle = first ?: second
            return if (bundle == null) {
                val params = DisplayParams()
                LinkedHashMap<String, Any?>()
                params.values = ParamValues(emptyMap<String, Any?>())
                params
            } else {
                // The class loader is set before any value is read, so the values in the Bundle
                // are unparcelled with the DisplayParams class loader.
                bundle.classLoader = DisplayParams::class.java.classLoader!!
                // Copies every key with its raw value into an insertion-ordered map, in the order
                // keySet() returns them.
                val map = buildMap<String, Any?>(bundle.size()) {
                    for (key in bundle.keySet()) {
                        put(key, bundle.get(key))
                    }
                }
                val params = DisplayParams()
                LinkedHashMap<String, Any?>()
                params.values = ParamValues(map)
                params
            }
        }

        /** Deletes plain files below [file]; directories themselves are kept. */
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            // listFiles() returning null, e.g. for an unreadable directory, counts as failure with
            // no children touched.
            if (file.isDirectory) {
                val files = file.listFiles() ?: return false
                var success = true
                for (child in files) {
                    // The recursive call comes first in the && so that every child is still
                    // attempted after an earlier failure; the directory itself is never deleted.
                    success = deleteRecursively(child) && success
                }
                return success
            }
            return file.delete()
        }

        @JvmStatic
        fun toHexString(value: Double): String {
            val stringBuilder = StringBuilder(16)
            // Emits the 64 raw IEEE bits as 16 lowercase hex characters, most significant byte
            // first; e.g. 1.0 has bits 0x3FF0000000000000 and gives "3ff0000000000000".
            val longBits = value.toBits()

            for (i in 7 downTo 0) {
                // Multiplication binds tighter than shl and ushr, so each step isolates byte i at
                // bit position i*8 and shifts it down to 0..255.
                val mask = 0xFFL shl i * 8
                val longByte = (
                    longBits and mask) ushr
                    i * 8
                stringBuilder.append(
                    hexDigits[longByte.toInt() shr 4 and 0x0f],
                )
                stringBuilder.append(
                    hexDigits[longByte.toInt() and 0x0f],
                )
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun loadConfig(context: Context): SdkConfig {
            val sharedPref = context.getSharedPreferences(
                    context.packageName, Context.MODE_PRIVATE
            )
            // A missing entry parses the default "{}"; if parsing yields null, fixed defaults are
            // returned with three true flags, timestamp 0 and a null last field.
            val pref = CommonUtils.parseConfig(sharedPref.getString("Config", "{}"))
            return pref ?: SdkConfig(true, true, true, 0L, null)
        }

        @JvmStatic
        fun findCustomTabsPackage(): String? {
            // Once Utils is in the blocklist, this returns null without querying the package
            // manager.
            if (ClassBlocklist.blocked.contains(Utils::class.java)) return null
            return try {
                val applicationContext = SdkContext.applicationContext()
                val intent = Intent("android.support.customtabs.action.CustomTabsService")
                val packageManager = applicationContext.packageManager
                // Returns the first allowed package in the order the package manager reports
                // services; entries without serviceInfo are skipped.
                val resolvedActivityList = packageManager.queryIntentServices(intent, 0)
                val allowedPackages = chromePackages.toHashSet()
                @Suppress("LoopWithTooManyJumpStatements")
                for (info in resolvedActivityList) {
                    val serviceInfo = info.serviceInfo ?: continue
                    if (allowedPackages.contains(serviceInfo.packageName)) {
                        return serviceInfo.packageName
                    }
                }

                return null
            } catch (t: Throwable) {
                // Any failure blocks Utils, so later calls to this method, buildCctRedirectUrl and
                // resolveRedirectUrl return null.
                ClassBlocklist.block(Utils::class.java, t)
                null
            }
        }

        @JvmStatic
        fun buildCctRedirectUrl(): String? =
            if (ClassBlocklist.blocked.contains(Utils::class.java)) {
                null
            } else {
                // The result is the fixed redirect scheme followed by "cct." and the package name,
                // e.g. package com.example.app gives "...://cct.com.example.app".
                try {
                    "fbconnect://cct.${SdkContext.applicationContext().packageName}"
                } catch (t: Throwable) {
                    ClassBlocklist.block(Utils::class.java, t)
                    null
                }
            }

        @JvmStatic
        fun getPullDistanceCompat(effect: EdgeEffect): Float { // Modern platform: call the new API method directly
            // Below API 31 the pull distance cannot be read, so 0 is reported.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.getDistance(effect)
            } else 0f // Older platform: EdgeEffect does not provide a way to get pull distance
        }

        @JvmStatic
        fun resolveRedirectUrl(url: String): String? =
            if (ClassBlocklist.blocked.contains(Utils::class.java)) {
                null
            } else {
                try {
                    when {
                        // Order of checks: the given URL is returned if only this app's custom-tab
                        // activity handles it, then the built redirect URL under the same test;
                        // otherwise the result is an empty string, which differs from the null
                        // returned when blocked or after a failure.
                        isCustomTabOnly(SdkContext.applicationContext(), url) -> url // Primary url is what we expected
                        // The !! throws if buildCctRedirectUrl returned null; that exception is
                        // caught below, blocks Utils and yields null.
                        isCustomTabOnly(SdkContext.applicationContext(), buildCctRedirectUrl()!!) ->
                            buildCctRedirectUrl() // Fallback and see if the CCT was baked
                        else -> ""
                    }
                } catch (t: Throwable) {
                    ClassBlocklist.block(Utils::class.java, t)
                    null
                }
            }

        @JvmStatic
        fun logAssertion(message: String, condition: Boolean) {
            // Only logs a warning; execution always continues whether the condition holds or not.
            if (!condition) {
                Log.w("FirebaseDatabase", "Assertion failed: $message")
            }
        }

        @JvmStatic
        fun assertCondition(condition: Boolean) {
            // Passes an empty message, so the logged warning carries no description of the
            // failure.
            logAssertion("", condition = condition)
        }

        @JvmStatic
        fun isCustomTabOnly(context: Context, url: String): Boolean {
            val packageManager = context.packageManager
            // Queries every activity that could open the URL as a browsable VIEW intent; a null
            // package manager yields false.
            val resolveInfoList = packageManager?.queryIntentActivities(Intent().apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = Uri.parse(url)
            }, PackageManager.GET_RESOLVED_FILTER)
                ?: return false

            var found = false
            // True only when the list is non-empty and every entry is the named custom-tab
            // activity inside this app's package; the first other handler returns false at once,
            // and an empty list also gives false.
            for (info in resolveInfoList) {
                val activityInfo = info.activityInfo
                if (activityInfo.name == "com.facebook.CustomTabActivity" &&
                    activityInfo.packageName == context.packageName) {
                    found = true
                } else {
                    return false
                }
            }
            return found
        }

        /**
         * Warn in the logcat if the consuming developer has forgotten to add FacebookActivity to their
         * Manifest file.
         */
        @JvmStatic
        fun warnIfNoFacebookActivity(context: Context) {
            // NameNotFoundException, which signals an undeclared activity, and a null package
            // manager both lead to the warning below; the check only logs and never throws.
            val packageManager = context.packageManager
            val activityInfo =
                try {
                    val componentName =
                        ComponentName(context,
                            "com.facebook.FacebookActivity")
                    packageManager?.getActivityInfo(componentName, PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }

            if (activityInfo == null) {
                Log.w("dt0",
                    "FacebookActivity is not declared in the AndroidManifest.xml. If you are using the " +
                        "facebook-common module or dependent modules please add com.facebook.FacebookActivity to your " +
                        "AndroidManifest.xml file. See https://developers.facebook.com/docs/android/getting-started for more info.")
            }
        }

        @JvmStatic
        fun flowWith(builder: FlowBuilder, transform: FlowTransform): FlowBuilder {
            // The transform is wrapped in a FlowWrapper before being handed to the builder, and
            // the builder's result is returned.
            return builder.buildWith(FlowWrapper(transform))
        }

        /** Wraps [wrappable] unless it is already wrapped; serializable input gets a [SerializableWrapper]. */
        @JvmStatic
        fun toSerializable(wrappable: Wrappable): Wrappable {
            // The wrapper checks come before the Serializable check, so an existing wrapper is
            // never wrapped a second time even if it is itself Serializable.
            return when (wrappable) {
                is PlainWrapper -> wrappable
                is SerializableWrapper -> wrappable
                is Serializable -> SerializableWrapper(wrappable)
                else -> PlainWrapper(wrappable)
            }
        }

        @JvmStatic
        fun checkNotEmpty(value: String, paramName: String) {
            // An empty string, length 0, is reported through ArgumentErrors.illegalArgument; any
            // other length returns at once.
            if (value.length > 0) {
                return
            }
            ArgumentErrors.illegalArgument("Argument '$paramName' cannot be empty")
        }

        @JvmStatic
        fun checkNoNullElements(requests: RequestBatch) {
            // The null check runs first, so a container with nulls throws NullPointerException
            // before emptiness is checked; an empty container passes the loop and is then reported
            // as empty.
            for (request in requests) {
                if (request == null) {
                    throw NullPointerException("Container 'requests' cannot contain null values")
                }
            }
            if (!requests.isEmpty()) {
                return
            }
            ArgumentErrors.illegalArgument("Container 'requests' cannot be empty")
        }

        @JvmStatic
        fun checkNotNullOrEmpty(value: String?, paramName: String) {
            // A null value and an empty value are both reported with the same message.
            if (value != null && value.length > 0) {
                return
            }
            ArgumentErrors.illegalArgument("Argument '$paramName' cannot be null or empty")
        }

        @JvmStatic
        fun onPullDistanceCompat(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float { // Modern platform: call the new API method directly
            // On API 31 and above the platform reports how much of the delta it consumed; on older
            // versions onPull is called and the whole delta is reported as consumed.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            } else { // Older platform: EdgeEffect does not provide a way to manipulate pull distance
                effect.onPull(deltaDistance, displacement)
                deltaDistance
            }
        }

        @JvmStatic
        fun parseDatabaseUrl(url: String): DatabaseUrl =
            try {
                val uri = Uri.parse(url)
                // Any exception in this block, including those thrown here, is wrapped in
                // DatabaseUrlException together with the original URL.
                val scheme = uri.scheme ?: throw IllegalArgumentException("Database URL does not specify a URL scheme")
                val host = uri.host ?: throw IllegalArgumentException("Database URL does not specify a valid host")
                val namespace =
                    uri.getQueryParameter("ns")
                        ?: host.split("\\.".toRegex()).let { hostParts ->
                            hostParts[0].lowercase(Locale.US)
                        }
                var key = DatabaseUrlParts()
                key.host = host.lowercase(Locale.US)
                val port = uri.port
                if (port != -1) {
                    key.secure = scheme == "https" || scheme == "wss"
                    key.host = "${key.host}:$port"
                } else {
                    key.secure = true
                }
                key.namespace = namespace

                val schemeIndex = url.indexOf("//")
                if (schemeIndex == -1) {
                    throw DatabaseUrlException("Firebase Database URL is missing URL scheme")
                }
                val afterScheme = url.substring(schemeIndex + 2)
                val slashIndex = afterScheme.indexOf("/")
                val rawPath = if (slashIndex != -1) {
                    val questionMarkIndex = afterScheme.indexOf("?")
                    if (questionMarkIndex != -1) {
                        afterScheme.substring(slashIndex + 1, questionMarkIndex)
                    } else {
                        afterScheme.substring(slashIndex + 1)
                    }
                } else {
                    ""
                }
                // A '+' in the path is turned into a space before validation, and PathValidator
                // rejects invalid paths by throwing.
                val origin = rawPath.replace("+", " ")
                PathValidator.validate(origin)
                DatabaseUrl().apply {
                    path = TreePath(origin)
                    parts = key
                }
            } catch (e: Exception) {
                throw DatabaseUrlException("Invalid Firebase Database url specified: $url", e)
            }

        @JvmStatic
        fun withExecutor(executor: Executor, policy: ExecutorPolicy): Executor {
            return when {
                // The direct executor is matched by identity and returned unchanged; any other
                // executor is wrapped in a new BoundedExecutor with the given policy.
                executor === DirectExecutor.INSTANCE -> executor
                else -> {
                    BoundedExecutor(executor, policy, 0)
                }
            }
        }

        /**
         * Infix operators group left to right, so each term masks one byte and then shifts it;
         * e.g. 0x11223344 becomes 0x44332211, and ushr keeps the top byte from sign-extending.
         */
        @JvmStatic
        fun swapEndianness(value: Int): Int =
            (value and 0xff shl 24) or
                (value and 0xff00 shl 8) or
                (value and 0xff0000 ushr 8) or
                (value and -0x1000000 ushr 24)
    }
}
