/*
 * Holds one user's account record as a mutable bean: profile strings, a coin balance, ban and
 * first-time flags, survey-termination counters, and nested Streaks, InAppPopUp, Consent and IpLog
 * objects. Almost every member is a plain getter and setter pair with no checks, so the field
 * initializers are the only defaults a new User gets. A few accessors add behavior. getCoins
 * round-trips the balance through AppUtils.formatTwoDecimals, and the Consent and ipLog accessors
 * replace null with empty values. ipLog is copied in and out under the User's lock. setUid reports
 * a stack trace through ErrorReporter when AppUtils.isPhoneNumber accepts the new value, and then
 * stores it anyway.
 */
package com.vallalor.superpuntos.models;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.Internal;
import androidx.annotation.Keep;
import unnamed.PopupTypes;

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so their names
 * stay as written.
 */
@Keep
public class User {


    String city;
    String phoneModel;
    /**
     * The flags are boxed Boolean, so a setter can store null, and a caller that unboxes the
     * getter's result would then throw NullPointerException; on every new User the ban flags start
     * false and the isFirst flags start true.
     */
    Boolean isBan = false;
    Boolean isFirstSurvey = true;
    Boolean isFirstReceipt = true;
    Boolean isFirstBudget = true;
    Boolean isFirstGame = true;
    private Boolean isWelcomeBonusCompleted = false;
    /**
     * Typed Object, so any value can be stored here and in updatedAt, and the getters return it
     * unchanged; callers must cast it themselves.
     */
    private Object createdAt;
    private Object updatedAt;
    private String segment;
    /**
     * Unlike the other flags this one has no initializer, so it is null until set.
     */
    private Boolean isProfileSurveyCompleted;
    private int surveyTerminationCount = 0;
    private String interests;
    /**
     * No initializer, so it is null until setTerminationBanTime is called; the getter hands out
     * this same list, not a copy, so changes made through it affect this User.
     */
    private List<Long> terminationBanTime;
    /**
     * Starts at 0, alongside a tier of 0 and a termination count of 0; nothing here links the
     * three values or updates one when another changes.
     */
    private Long terminationBanUntil = 0L;
    private int terminationBanTier = 0;
    private Boolean isBanForSurveys = false;

    /**
     * The nested objects start as empty instances, but their setters accept null, so getStreaks,
     * getInAppPopUp and getConsent can return null after such a call.
     */
    private Streaks streaks = new Streaks();
    int shareCount;
    private InAppPopUp inAppPopUp = new InAppPopUp();
    private Consent consent = new Consent();
    private Boolean smsOptIn = false; // SMS opt-in consent
    private String advertisingId;
    /**
     * Written only through setIpLog, which copies, and read through getIpLog, which also copies;
     * toString reads the field directly.
     */
    private List<IpLog> ipLog = new ArrayList<>();
    private String phone;
    private String email;
    private String name;
    private String password;
    private String occupation;
    private String age;
    private String sex;
    private String countryCode;
    private String countryNameCode;
    private String uid;
    /**
     * Stored at full precision; only getCoins and getCoinsIn2Decimal pass it through
     * AppUtils.formatTwoDecimals.
     */
    private double coins;
    private String creationDate;



    private double totalClaimed = 0;
    private String fcmToken;
    /**
     * The dash string stays the value until setLastWithdraw stores another one, including null.
     */
    private String lastWithdraw = "-----";
    String uri;
    private String dob;
    private String fbId;
    private String hashedPhone;
    private String deviceID;
    private String referralCode;
    private String version;











    /**
     * Three values with no validation: nothing here keeps longestStreak at or above currentStreak,
     * and lastActiveDate is a free-form String.
     */
    @Keep
    public static class Streaks {
        private int currentStreak;
        private int longestStreak;
        private String lastActiveDate;

        // Getters and setters
        public int getCurrentStreak() {
            return currentStreak;
        }

        public void setCurrentStreak(int currentStreak) {
            this.currentStreak = currentStreak;
        }

        public int getLongestStreak() {
            return longestStreak;
        }

        public void setLongestStreak(int longestStreak) {
            this.longestStreak = longestStreak;
        }

        public String getLastActiveDate() {
            return lastActiveDate;
        }

        public void setLastActiveDate(String lastActiveDate) {
            this.lastActiveDate = lastActiveDate;
        }

        @Override
        public String toString() {
            // Builds the text up to "longestStreak=" and passes the builder, longestStreak and the
            // closing brace to HashCombiner.appendIntAndClose, whose result is returned.
            return HashCombiner.appendIntAndClose(new StringBuilder("Streaks{").append("currentStreak=").append(currentStreak)
                            .append(", lastActiveDate='").append(lastActiveDate)
                            .append('\'').append(", longestStreak="),
                    longestStreak, '}');
        }
    }

    /**
     * lastInAppPopupTime is a boxed Long with no default, so it is null until set and toString
     * prints null for it.
     */
    public static class InAppPopUp {
        private Long lastInAppPopupTime;

        public Long getLastInAppPopupTime() {
            return lastInAppPopupTime;
        }

        public void setLastInAppPopupTime(Long lastInAppPopupTime) {
            this.lastInAppPopupTime = lastInAppPopupTime;
        }

        @Override
        public String toString() {
            return "InAppPopUp{" +
                    "lastInAppPopupTime=" + lastInAppPopupTime +
                    '}';
        }
    }
    /**
     * Every getter except getUpdatedAt turns a null field into a fresh empty value and keeps it,
     * and every setter except setUpdatedAt turns null into an empty value. Callers can therefore
     * chain getPrivacy().getStatus() without checking the ConsentType itself for null.
     */
    public static class Consent {
        private List<ConsentEvent> events = new ArrayList<>();
        private ConsentType privacy = new ConsentType();
        private ConsentType terms = new ConsentType();
        private Long updatedAt;

        public List<ConsentEvent> getEvents() {
            // The replacement list is kept in the field, so later calls return the same instance
            // and additions made through it persist.
            if (events == null) events = new ArrayList<>();
            return events;
        }

        public void setEvents(List<ConsentEvent> events) {
            this.events = events != null ? events : new ArrayList<>();
        }

        public ConsentType getPrivacy() {
            if (privacy == null) privacy = new ConsentType();
            return privacy;
        }

        public void setPrivacy(ConsentType privacy) {
            this.privacy = privacy != null ? privacy : new ConsentType();
        }

        public ConsentType getTerms() {
            if (terms == null) terms = new ConsentType();
            return terms;
        }

        public void setTerms(ConsentType terms) {
            this.terms = terms != null ? terms : new ConsentType();
        }

        public Long getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
        }

        @Override
        public String toString() {
            // Reads the fields directly, so a null events list prints as null here instead of
            // being replaced as getEvents would.
            return "Consent{" +
                    "events=" + events +
                    ", privacy=" + privacy +
                    ", terms=" + terms +
                    ", updatedAt=" + updatedAt +
                    '}';
        }
    }

    /**
     * Plain holder of five values with no checks; timestamp is a boxed Long and may be null.
     */
    public static class ConsentEvent {
        private String actor;
        private String source;
        private String status;
        private Long timestamp;
        private String type;

        public String getActor() {
            return actor;
        }

        public void setActor(String actor) {
            this.actor = actor;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "ConsentEvent{" +
                    "actor='" + actor + '\'' +
                    ", source='" + source + '\'' +
                    ", status='" + status + '\'' +
                    ", timestamp=" + timestamp +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    /**
     * Used by Consent for both privacy and terms; a new instance has all three fields null.
     */
    public static class ConsentType {
        private Long acceptedAt;
        private String source;
        private String status;

        public Long getAcceptedAt() {
            return acceptedAt;
        }

        public void setAcceptedAt(Long acceptedAt) {
            this.acceptedAt = acceptedAt;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "ConsentType{" +
                    "acceptedAt=" + acceptedAt +
                    ", source='" + source + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }

    /** Single IP + timestamp entry in user's ipLog. */
    public static class IpLog {
        /**
         * timestamp is a primitive long, so an entry whose timestamp was never set reports 0
         * rather than null.
         */
        String ip;
        long timestamp;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            // Builds the text up to "timestamp=" and passes the builder, the timestamp and the
            // closing brace to PopupTypes.appendLongAndClose, whose result is returned.
            return PopupTypes.appendLongAndClose(new StringBuilder("IpLog{")
                            .append("ip='")
                            .append(ip)
                            .append('\'')
                            .append(", timestamp="),
                    timestamp, '}');
        }
    }

    /**
     * Sets only the profile fields passed in; email and every unlisted field keep their
     * initializers, so isBan stays false and the isFirst flags stay true.
     */
    public User(String phone, String password, String name, String occupation, String age, String sex, String countryCode, String countryNameCode, String uid, double coins, String creationDate) {
        this.phone = phone;
        this.password = password;
        this.name = name;
        this.occupation = occupation;
        this.age = age;
        this.sex = sex;
        this.countryCode = countryCode;
        this.countryNameCode = countryNameCode;
        this.uid = uid;
        this.coins = coins;
        this.creationDate = creationDate;

    }

    /**
     * coins is an int widened to double, so 150 is stored as 150.0; password, occupation, age, sex
     * and both country codes stay null.
     */
    public User(String phone, String email, String name, String uid, int coins, String creationDate) {
        this.phone = phone;
        this.email = email;
        this.name = name;
        this.uid = uid;
        this.coins = coins;
        this.creationDate = creationDate;

    }

    /**
     * Same as the first constructor plus isBan; passing null stores null in place of the false
     * default.
     */
    public User(String phone, String password, String name, String occupation, String age, String sex, String countryCode, String countryNameCode, String uid, double coins, String creationDate, Boolean isBan) {
        this.phone = phone;
        this.password = password;
        this.name = name;
        this.occupation = occupation;
        this.age = age;
        this.sex = sex;
        this.countryCode = countryCode;
        this.countryNameCode = countryNameCode;
        this.uid = uid;
        this.coins = coins;
        this.creationDate = creationDate;
        this.isBan = isBan;
    }


    /**
     * Leaves every field at its initializer: isBan false, the isFirst flags true, lastWithdraw the
     * dash string, and empty Streaks, InAppPopUp, Consent and ipLog. All other references stay
     * null and the numbers stay 0.
     */
    public User() {

    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public double getCoins() {
        // Formats the balance with AppUtils.formatTwoDecimals and parses that String back with
        // Double.parseDouble, so the result follows the helper's output; the stored field is not
        // changed.
        return Double.parseDouble(AppUtils.formatTwoDecimals(coins));
    }

    /** Returns coins formatted to 2 decimals as String. */
    @Internal
    public String getCoinsIn2Decimal() {
        return AppUtils.formatTwoDecimals(coins);
    }

    public Consent getConsent() {
        return consent;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryNameCode() {
        return countryNameCode;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    @Internal
    public String getFbId() {
        return fbId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    @Internal
    public String getHashedPhone() {
        return hashedPhone;
    }

    public InAppPopUp getInAppPopUp() {
        return inAppPopUp;
    }

    public String getInterests() {
        return interests;
    }

    /**
     * Synchronized on this User, like setIpLog, so a copy is never taken while the other method is
     * replacing the field.
     */
    public synchronized List<IpLog> getIpLog() {
        // A null field is replaced by an empty list and kept. The caller always gets a new
        // ArrayList, so adding to it or removing from it leaves this User's log unchanged.
        if (ipLog == null) ipLog = new ArrayList<>();
        return new ArrayList<>(ipLog);
    }

    public Boolean getIsBan() {
        return isBan;
    }

    public Boolean getIsBanForSurveys() {
        return isBanForSurveys;
    }

    public Boolean getIsFirstBudget() {
        return isFirstBudget;
    }

    public Boolean getIsFirstGame() {
        return isFirstGame;
    }

    public Boolean getIsFirstReceipt() {
        return isFirstReceipt;
    }

    public Boolean getIsFirstSurvey() {
        return isFirstSurvey;
    }

    public Boolean getIsProfileSurveyCompleted() {
        return isProfileSurveyCompleted;
    }


    public Boolean getIsWelcomeBonusCompleted() {
        return isWelcomeBonusCompleted;
    }

    public String getLastWithdraw() {
        return lastWithdraw;
    }

    public String getName() {
        return name;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getSegment() {
        return segment;
    }
    public String getSex() {
        return sex;
    }
    public int getShareCount() {
        return shareCount;
    }

    public Boolean getSmsOptIn() {
        return smsOptIn;
    }
    public Streaks getStreaks() {return streaks;}

    public int getSurveyTerminationCount() {
        return surveyTerminationCount;
    }

    public int getTerminationBanTier() {
        return terminationBanTier;
    }

    public List<Long> getTerminationBanTime() {
        return terminationBanTime;
    }

    public Long getTerminationBanUntil() {
        return terminationBanUntil;
    }

    public double getTotalClaimed() {
        return totalClaimed;
    }

    public String getUid() {
        return uid;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public String getUri() {
        return uri;
    }

    public String getVersion() {
        return version;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Nothing is rounded on write; a value such as 10.005 is kept as given and passes through
     * formatTwoDecimals only when it is read.
     */
    public void setCoins(double coins) {
        this.coins = coins;
    }

    public void setConsent(Consent consent) {
        this.consent = consent;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryNameCode(String countryNameCode) {
        this.countryNameCode = countryNameCode;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Internal
    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    @Internal
    public void setHashedPhone(String hashedPhone) {
        this.hashedPhone = hashedPhone;
    }

    public void setInAppPopUp(InAppPopUp inAppPopUp) {
        this.inAppPopUp = inAppPopUp;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public synchronized void setIpLog(List<IpLog> ipLog) {
        // Stores a copy, so later changes to the caller's list do not reach this User; null
        // becomes an empty list.
        this.ipLog = ipLog != null ? new ArrayList<>(ipLog) : new ArrayList<>();
    }

    public void setIsBan(Boolean isBan) {
        this.isBan = isBan;
    }

    public void setIsBanForSurveys(Boolean isBanForSurveys) {
        this.isBanForSurveys = isBanForSurveys;
    }

    public void setIsFirstBudget(Boolean isFirstBudget) {
        this.isFirstBudget = isFirstBudget;
    }

    public void setIsFirstGame(Boolean isFirstGame) {
        this.isFirstGame = isFirstGame;
    }

    public void setIsFirstReceipt(Boolean isFirstReceipt) {
        this.isFirstReceipt = isFirstReceipt;
    }

    public void setIsFirstSurvey(Boolean isFirstSurvey) {
        this.isFirstSurvey = isFirstSurvey;
    }

    public void setIsProfileSurveyCompleted(Boolean isProfileSurveyCompleted) {
        this.isProfileSurveyCompleted = isProfileSurveyCompleted;
    }

    public void setIsWelcomeBonusCompleted(Boolean isWelcomeBonusCompleted) {
        this.isWelcomeBonusCompleted = isWelcomeBonusCompleted;
    }

    public void setLastWithdraw(String lastWithdraw) {
        this.lastWithdraw = lastWithdraw;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSmsOptIn(Boolean smsOptIn) {
        this.smsOptIn = smsOptIn;
    }
    public void setStreaks(Streaks streaks) {
        this.streaks = streaks;
    }

    public void setSurveyTerminationCount(int surveyTerminationCount) {
        this.surveyTerminationCount = surveyTerminationCount;
    }

    public void setTerminationBanTier(int terminationBanTier) {
        this.terminationBanTier = terminationBanTier;
    }

    public void setTerminationBanTime(List<Long> terminationBanTime) {
        this.terminationBanTime = terminationBanTime;
    }

    public void setTerminationBanUntil(Long terminationBanUntil) {
        this.terminationBanUntil = terminationBanUntil;
    }

    public void setTotalClaimed(double totalClaimed) {
        this.totalClaimed = totalClaimed;
    }

    public void setUid(String uid) {
        // When AppUtils.isPhoneNumber accepts the value, an exception carrying the caller's stack
        // is logged and reported, but the uid is still stored below.
        if (AppUtils.isPhoneNumber(uid)) {

            // Report the caller's stack, skipping the frames of this method
            List<StackTraceElement> list = new ArrayList<>();
            // Index 4 is the first frame kept, so the first four entries of the current thread's
            // trace are left out; if the trace has four or fewer entries, nothing is collected and
            // the reported trace is empty.
            StackTraceElement stackTraceElement = (4 < Thread.currentThread()
                    .getStackTrace().length) ? Thread.currentThread()
                    .getStackTrace()[4] : null;
            int i = 4;
            // The loop stops at the first frame whose file name is null, or past the end of the
            // trace. For a trace of 9 entries that all have file names, entries 4 to 8 are copied,
            // five frames in all.
            while (stackTraceElement != null && stackTraceElement.getFileName() != null) {
                list.add(new StackTraceElement(stackTraceElement.getClassName(),
                        stackTraceElement.getMethodName(),
                        stackTraceElement.getFileName(),
                        stackTraceElement.getLineNumber()));

                i++;
                // getStackTrace is called again on each pass, so each index is read from a fresh
                // trace taken inside this loop.
                stackTraceElement = (i < Thread.currentThread().getStackTrace().length)
                        ? Thread.currentThread().getStackTrace()[i]
                        : null;
            }
            // The exception is created only to carry the collected frames; setStackTrace replaces
            // the trace it captured at construction, so the report shows the caller's path instead
            // of this method's.
            Throwable throwable = new Exception("Phone number is not encrypted");
            throwable.setStackTrace(list.toArray(new StackTraceElement[0]));
            // Logged under the tag "TAG" and then passed to ErrorReporter.report; neither call
            // stops the assignment that follows.
            Log.e("TAG", "setUid: ", throwable);
            ErrorReporter.report(throwable);

        }
        // Runs on both paths, so the phone-number check only reports a value and never rejects it.
        this.uid = uid;
    }

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Lists every field in a fixed order and prints nested objects through their own toString.
        // ipLog is read straight from the field, without the lock that getIpLog and setIpLog take.
        return "User{" +
                "deviceID='" + deviceID + '\'' +
                ", referralCode='" + referralCode + '\'' +
                ", version='" + version + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", name='" + name + '\'' +
                ", occupation='" + occupation + '\'' +
                ", age='" + age + '\'' +
                ", sex='" + sex + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", countryNameCode='" + countryNameCode + '\'' +
                ", uid='" + uid + '\'' +
                ", coins=" + coins +
                ", creationDate='" + creationDate + '\'' +
                ", totalClaimed=" + totalClaimed +
                ", fcmToken='" + fcmToken + '\'' +
                ", lastWithdraw='" + lastWithdraw + '\'' +
                ", uri='" + uri + '\'' +
                ", city='" + city + '\'' +
                ", shareCount=" + shareCount +
                ", streaks=" + streaks +
                ", phoneModel='" + phoneModel + '\'' +
                ", isBan=" + isBan +
                ", isFirstSurvey=" + isFirstSurvey +
                ", isFirstReceipt=" + isFirstReceipt +
                ", isFirstBudget=" + isFirstBudget +
                ", isFirstGame=" + isFirstGame +
                ", isWelcomeBonusCompleted=" + isWelcomeBonusCompleted +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", segment='" + segment + '\'' +
                ", isProfileSurveyCompleted=" + isProfileSurveyCompleted +
                ", surveyTerminationCount=" + surveyTerminationCount +
                ", interests='" + interests + '\'' +
                ", terminationBanTime=" + terminationBanTime +
                ", terminationBanUntil=" + terminationBanUntil +
                ", terminationBanTier=" + terminationBanTier +
                ", isBanForSurveys=" + isBanForSurveys +
                ", inAppPopUp=" + inAppPopUp +
                ", consent=" + consent +
                ", smsOptIn=" + smsOptIn +
                ", advertisingId=" + advertisingId +
                ", ipLog=" + ipLog +
                '}';
    }



}
