/*
 * Holds one reward offer as a plain data object, with fields for surveys, games and general offers
 * side by side. It can be filled through the no-argument constructor and setters, and passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must move
 * every field in the same order, including the nested SimilarGames, SimilarOffer and Event lists,
 * and each of those nested types carries its own CREATOR. A few derived checks read the stored
 * fields: isGame uses type, isSurvey uses the provider list and profile flag, and hasUserStarted
 * uses event statuses. calculatePointAndBonus overwrites points and bonusPoint from a rate.
 */
package com.vallalor.superpuntos.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.vallalor.superpuntos.helper.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.Exclude;
import unnamed.IgnoreExtraProperties;

@IgnoreExtraProperties
public class RewardOffer implements Parcelable {

    /**
     * Defaults to OFFER_TYPE_FIREBASE when built through the no-argument constructor; the Parcel
     * constructor replaces it with the parceled value, and isGame compares it against
     * OFFER_TYPE_GAME.
     */
    private int type = Constants.OFFER_TYPE_FIREBASE;
    private String endDate;
    private String surveyId;
    private String originalSurveyName;
    private String surveyDescription;
    private String surveyLanguage;
    private String surveyMatchType;
    /**
     * Set directly or by calculatePointAndBonus, which stores a cr times rate product rounded to
     * two decimals.
     */
    private double points;
    private String surveyProvider;
    private double originalPoint;
    private double bonusPoint;
    /**
     * Wrapper Boolean so it can hold null; the parcel format keeps null apart from false by using
     * three byte values.
     */
    private Boolean isFavourite = false;
    private String offerId;
    /**
     * Starts as an empty string only for the no-argument constructor; setOfferName and a parcel
     * read can still leave it null.
     */
    private String offerName = "";
    private String status;
    private List<String> merchants;
    private String startDate;
    /**
     * Stored as given; calculatePointAndBonus takes its own cr argument and neither reads nor
     * changes this field.
     */
    private double cr;
    /**
     * Both similar lists are parceled with writeTypedList, so each element is rebuilt through its
     * own class's CREATOR.
     */
    private List<RewardOffer.SimilarGames> similarGames;
    private List<RewardOffer.SimilarOffer> similarOffers;
    private int merchantCount;
    private int totalViews;
    private String clickUrl;
    private int daysAvailable;
    private String disclaimer;
    /**
     * Scanned by hasUserStarted; a null list is treated there as no completed event.
     */
    private List<Event> events;
    private String gameDescription;
    private String gameId;
    private String gameInstructionsEs;
    private String gameName;
    private String icon;
    private String supplier;
    private String callbackId;
    private String offerCategory;
    private String offerCategorySp;
    private String offerDescription;
    private String offerInstructionsEs;
    private String thingsToKnow;
    private String source;
    private double revenue;
    private double maxPayout_final;
    private int maxEvents;
    private double maxPayout;
    private String requirements;
    private List<String> screenshotUrls;
    private int loi;
    /**
     * These Boolean flags default to false and are unboxed in writeToParcel, and isProfileSurvey
     * is also unboxed in isSurvey, so they need a non-null value at those points.
     */
    private Boolean isSurveyLock = false;
    private Boolean isProfileSurvey = false;
    private int daysGameExpired;
    private Boolean isGameInProgress = false;
    private int rank;

    /**
     * Rebuilds an offer by reading fields in exactly the order writeToParcel wrote them; a field
     * added, removed or moved on one side must change on the other, or every later read takes the
     * wrong bytes. Lists written as null come back as null through the create-list calls.
     */
    public RewardOffer(Parcel in) {
        endDate = in.readString();
        surveyId = in.readString();
        originalSurveyName = in.readString();
        surveyDescription = in.readString();
        surveyLanguage = in.readString();
        surveyMatchType = in.readString();
        points = in.readDouble();
        type = in.readInt();
        surveyProvider = in.readString();
        originalPoint = in.readDouble();
        bonusPoint = in.readDouble();
        byte tmpIsFavourite = in.readByte();
        // Decodes the three-state byte: 0 becomes null, 1 becomes true, and any other value, which
        // writeToParcel sends as 2 for false, becomes false.
        isFavourite = tmpIsFavourite == 0 ? null : tmpIsFavourite == 1;
        offerId = in.readString();
        offerName = in.readString();
        status = in.readString();
        // String lists use createStringArrayList, pairing with writeStringList on the writing
        // side.
        merchants = in.createStringArrayList();
        startDate = in.readString();
        cr = in.readDouble();
        // Typed lists are rebuilt with the element type's CREATOR, pairing with writeTypedList on
        // the writing side.
        similarGames = in.createTypedArrayList(SimilarGames.CREATOR);
        similarOffers = in.createTypedArrayList(SimilarOffer.CREATOR);
        merchantCount = in.readInt();
        totalViews = in.readInt();
        clickUrl = in.readString();
        daysAvailable = in.readInt();
        disclaimer = in.readString();
        events = in.createTypedArrayList(Event.CREATOR);
        gameDescription = in.readString();
        gameId = in.readString();
        gameInstructionsEs = in.readString();
        gameName = in.readString();
        // offerId is read a second time here because writeToParcel writes it a second time at this
        // position; both carry the same value, and dropping only one side would shift every field
        // after it.
        offerId = in.readString();
        icon = in.readString();
        supplier = in.readString();
        callbackId = in.readString();
        offerCategory = in.readString();
        offerCategorySp = in.readString();
        offerDescription = in.readString();
        offerInstructionsEs = in.readString();
        thingsToKnow = in.readString();
        source = in.readString();
        revenue = in.readDouble();
        maxPayout_final = in.readDouble();
        maxEvents = in.readInt();
        maxPayout = in.readDouble();
        requirements = in.readString();
        screenshotUrls = in.createStringArrayList();
        loi = in.readInt();
        // Flags arrive as 1 or 0 bytes; any non-zero byte reads back as true, so these never come
        // back null.
        isSurveyLock = in.readByte() != 0;
        isProfileSurvey = in.readByte() != 0;
        isGameInProgress = in.readByte() != 0;
        daysGameExpired = in.readInt();
        rank = in.readInt();
    }

    /**
     * Leaves every field at its declared default: type OFFER_TYPE_FIREBASE, offerName empty, the
     * four Boolean flags false, and all others null or zero.
     */
    public RewardOffer() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public double getBonusPoint() {
        return bonusPoint;
    }

    public void setBonusPoint(double bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public double getCr() {
        return cr;
    }

    public void setCr(double cr) {
        this.cr = cr;
    }

    public int getDaysAvailable() {
        return daysAvailable;
    }

    public void setDaysAvailable(int daysAvailable) {
        this.daysAvailable = daysAvailable;
    }

    public int getDaysGameExpired() {
        return daysGameExpired;
    }

    public void setDaysGameExpired(int daysGameExpired) {
        this.daysGameExpired = daysGameExpired;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    /**
     * Returns the wrapper, so callers can get null when the value was parceled as null or set to
     * null.
     */
    public Boolean getFavourite() {
        return isFavourite;
    }

    public void setFavourite(Boolean favourite) {
        isFavourite = favourite;
    }

    public String getGameDescription() {
        return gameDescription;
    }

    public void setGameDescription(String gameDescription) {
        this.gameDescription = gameDescription;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public Boolean getGameInProgress() {
        return isGameInProgress;
    }

    public void setGameInProgress(Boolean gameInProgress) {
        isGameInProgress = gameInProgress;
    }

    public String getGameInstructionsEs() {
        return gameInstructionsEs;
    }

    public void setGameInstructionsEs(String gameInstructionsEs) {
        this.gameInstructionsEs = gameInstructionsEs;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getLoi() {
        return loi;
    }

    public void setLoi(int loi) {
        this.loi = loi;
    }

    @Exclude
    public boolean isGame() {
        // True only when type equals OFFER_TYPE_GAME; it is derived each call and not stored in a
        // field of its own.
        return getType() == Constants.OFFER_TYPE_GAME;
    }

    public int getMaxEvents() {
        return maxEvents;
    }

    public void setMaxEvents(int maxEvents) {
        this.maxEvents = maxEvents;
    }

    public double getMaxPayout() {
        return maxPayout;
    }

    public void setMaxPayout(double maxPayout) {
        this.maxPayout = maxPayout;
    }

    public double getMaxPayout_final() {
        return maxPayout_final;
    }

    public void setMaxPayout_final(double maxPayout_final) {
        this.maxPayout_final = maxPayout_final;
    }

    public int getMerchantCount() {
        return merchantCount;
    }

    public void setMerchantCount(int merchantCount) {
        this.merchantCount = merchantCount;
    }

    public List<String> getMerchants() {
        return merchants;
    }

    public void setMerchants(List<String> merchants) {
        this.merchants = merchants;
    }

    public String getOfferCategory() {
        return offerCategory;
    }

    public void setOfferCategory(String offerCategory) {
        this.offerCategory = offerCategory;
    }

    public String getOfferCategorySp() {
        return offerCategorySp;
    }

    public void setOfferCategorySp(String offerCategorySp) {
        this.offerCategorySp = offerCategorySp;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getOfferInstructionsEs() {
        return offerInstructionsEs;
    }

    public void setOfferInstructionsEs(String offerInstructionsEs) {
        this.offerInstructionsEs = offerInstructionsEs;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public double getOriginalPoint() {
        return originalPoint;
    }

    public void setOriginalPoint(double originalPoint) {
        this.originalPoint = originalPoint;
    }

    public String getOriginalSurveyName() {
        return originalSurveyName;
    }

    public void setOriginalSurveyName(String originalSurveyName) {
        this.originalSurveyName = originalSurveyName;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public Boolean getProfileSurvey() {
        return isProfileSurvey;
    }

    public void setProfileSurvey(Boolean profileSurvey) {
        isProfileSurvey = profileSurvey;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public double getRevenue() {
        return revenue;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public List<String> getScreenshotUrls() {
        return screenshotUrls;
    }

    public void setScreenshotUrls(List<String> screenshotUrls) {
        this.screenshotUrls = screenshotUrls;
    }

    public List<SimilarGames> getSimilarGames() {
        return similarGames;
    }

    public void setSimilarGames(List<SimilarGames> similarGames) {
        this.similarGames = similarGames;
    }

    public List<SimilarOffer> getSimilarOffers() {
        return similarOffers;
    }

    public void setSimilarOffers(List<SimilarOffer> similarOffers) {
        this.similarOffers = similarOffers;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getSurveyDescription() {
        return surveyDescription;
    }

    public void setSurveyDescription(String surveyDescription) {
        this.surveyDescription = surveyDescription;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getSurveyLanguage() {
        return surveyLanguage;
    }

    public void setSurveyLanguage(String surveyLanguage) {
        this.surveyLanguage = surveyLanguage;
    }

    public Boolean getSurveyLock() {
        return isSurveyLock;
    }

    public void setSurveyLock(Boolean surveyLock) {
        isSurveyLock = surveyLock;
    }

    public String getSurveyMatchType() {
        return surveyMatchType;
    }

    public void setSurveyMatchType(String surveyMatchType) {
        this.surveyMatchType = surveyMatchType;
    }

    public String getSurveyProvider() {
        return surveyProvider;
    }

    public void setSurveyProvider(String surveyProvider) {
        this.surveyProvider = surveyProvider;
    }

    public String getThingsToKnow() {
        return thingsToKnow;
    }

    public void setThingsToKnow(String thingsToKnow) {
        this.thingsToKnow = thingsToKnow;
    }

    public int getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(int totalViews) {
        this.totalViews = totalViews;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Exclude
    public boolean hasUserStarted() {
        // A null list means no events, so the result is false rather than a NullPointerException.
        if (events == null) return false;
        // Returns true as soon as one non-null event has status exactly "COMPLETED"; the
        // comparison is case-sensitive, and starting from the literal makes a null status a plain
        // non-match. Example: statuses null, "PENDING", "COMPLETED" give true; an empty list or
        // only "PENDING" give false.
        return events.stream().anyMatch(event -> event != null && "COMPLETED".equals(event.getStatus()));
    }

    @IgnoreExtraProperties
    public static class SimilarGames implements Parcelable {
        private String gameId;

        public SimilarGames() {

        }

        public SimilarGames(Parcel in) {
            gameId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getGameId() {
            return gameId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gameId);
        }

        /**
         * Used by the outer Parcel constructor through createTypedArrayList to rebuild each list
         * element.
         */
        public static final Creator<SimilarGames> CREATOR = new Creator<>() {
            @Override
            public SimilarGames createFromParcel(Parcel in) {
                return new SimilarGames(in);
            }

            @Override
            public SimilarGames[] newArray(int size) {
                return new SimilarGames[size];
            }
        };
    }

    @IgnoreExtraProperties
    public static class SimilarOffer implements Parcelable {
        private String offerId;
        private String offerName;
        private String offerDescription;
        private double similarity_score;

        public SimilarOffer() {

        }

        public SimilarOffer(Parcel in) {
            offerId = in.readString();
            offerName = in.readString();
            offerDescription = in.readString();
            similarity_score = in.readDouble();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getOfferDescription() {
            return offerDescription;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferName() {
            return offerName;
        }

        public double getSimilarity_score() {
            return similarity_score;
        }

        public void setOfferDescription(String offerDescription) {
            this.offerDescription = offerDescription;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public void setSimilarity_score(double similarity_score) {
            this.similarity_score = similarity_score;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(offerId);
            dest.writeString(offerName);
            dest.writeString(offerDescription);
            dest.writeDouble(similarity_score);
        }

        public static final Creator<SimilarOffer> CREATOR = new Creator<>() {
            @Override
            public SimilarOffer createFromParcel(Parcel in) {
                return new SimilarOffer(in);
            }

            @Override
            public SimilarOffer[] newArray(int size) {
                return new SimilarOffer[size];
            }
        };
    }

    @IgnoreExtraProperties
    public static class MerchantLogos implements Parcelable {
        private String logoUrl;
        private String merchantName;

        public MerchantLogos() {

        }

        public MerchantLogos(Parcel in) {
            logoUrl = in.readString();
            merchantName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(logoUrl);
            dest.writeString(merchantName);
        }

        public static final Creator<MerchantLogos> CREATOR = new Creator<>() {
            @Override
            public MerchantLogos createFromParcel(Parcel in) {
                return new MerchantLogos(in);
            }

            @Override
            public MerchantLogos[] newArray(int size) {
                return new MerchantLogos[size];
            }
        };
    }

    /**
     * Lets Android rebuild a RewardOffer from a parcel and allocate typed arrays of it; Parcelable
     * types need this static field to be read back.
     */
    public static final Creator<RewardOffer> CREATOR = new Creator<>() {
        @Override
        public RewardOffer createFromParcel(Parcel in) {
            return new RewardOffer(in);
        }

        @Override
        public RewardOffer[] newArray(int size) {
            return new RewardOffer[size];
        }
    };

    @IgnoreExtraProperties
    public static class Event implements Parcelable {
        /**
         * Gson fills id from either an "id" or a "goal_id" key, and writes it back under "id".
         */
        @SerializedName(value = "id", alternate = {"goal_id"})
        private String id;
        private boolean is_cpc;
        private boolean multiple_conversions_allowed;
        private String name;
        private String days_left;
        /**
         * payout and points are held as text while payout_final is a double; the getters return
         * them unchanged.
         */
        private String payout;
        private double payout_final;
        private String payout_type;
        private String points;
        private int ttc_minutes;
        private int type_id;
        private String status;
        private long createdAt;

        public Event(Parcel in) {
            id = in.readString();
            is_cpc = in.readByte() != 0;
            multiple_conversions_allowed = in.readByte() != 0;
            name = in.readString();
            days_left = in.readString();
            payout = in.readString();
            payout_final = in.readDouble();
            payout_type = in.readString();
            points = in.readString();
            ttc_minutes = in.readInt();
            type_id = in.readInt();
            status = in.readString();
            createdAt = in.readLong();
        }

        public Event() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public String getDaysLeft() {
            return days_left;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPayout() {
            return payout;
        }

        public double getPayout_final() {
            return payout_final;
        }

        public String getPayout_type() {
            return payout_type;
        }

        public String getPoints() {
            return points;
        }

        public String getStatus() {
            return status;
        }

        public int getTtc_minutes() {
            return ttc_minutes;
        }

        public int getType_id() {
            return type_id;
        }

        public boolean isIs_cpc() {
            return is_cpc;
        }

        public boolean isMultiple_conversions_allowed() {
            return multiple_conversions_allowed;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setDaysLeft(String days_left) {
            this.days_left = days_left;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_cpc(boolean is_cpc) {
            this.is_cpc = is_cpc;
        }

        public void setMultiple_conversions_allowed(boolean multiple_conversions_allowed) {
            this.multiple_conversions_allowed = multiple_conversions_allowed;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayout(String payout) {
            this.payout = payout;
        }

        public void setPayout_final(double payout_final) {
            this.payout_final = payout_final;
        }

        public void setPayout_type(String payout_type) {
            this.payout_type = payout_type;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTtc_minutes(int ttc_minutes) {
            this.ttc_minutes = ttc_minutes;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeByte((byte) (is_cpc ? 1 : 0));
            dest.writeByte((byte) (multiple_conversions_allowed ? 1 : 0));
            dest.writeString(name);
            dest.writeString(days_left);
            dest.writeString(payout);
            dest.writeDouble(payout_final);
            dest.writeString(payout_type);
            dest.writeString(points);
            dest.writeInt(ttc_minutes);
            dest.writeInt(type_id);
            dest.writeString(status);
            dest.writeLong(createdAt);
        }

        public static final Creator<Event> CREATOR = new Creator<>() {
            @Override
            public Event createFromParcel(Parcel in) {
                return new Event(in);
            }

            @Override
            public Event[] newArray(int size) {
                return new Event[size];
            }
        };
    }

    /**
     * Sets points from the cr argument times rate and bonusPoint from rate times rewardOfferBonus,
     * each rounded to two decimals; the cr field is neither read nor changed. Example: rate 3 and
     * cr 1.111 give about 3.333, formatted as "3.33" and stored as 3.33; rate 4 and bonus 0.125
     * give 0.5.
     */
    public void calculatePointAndBonus(double rate, double cr, double rewardOfferBonus) {
        // Locale.US forces a dot as the decimal separator, so Double.parseDouble can read the
        // formatted text back whatever the device locale is.
        setPoints(Double.parseDouble(String.format(Locale.US, "%.2f", cr * rate)));
        // new BigDecimal(double) keeps the exact binary value of the product before HALF_UP
        // rounding, so a product whose double is 1.005 becomes 1.0, because that binary value lies
        // just under 1.005.
        setBonusPoint(new BigDecimal(rate * rewardOfferBonus).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(endDate);
        parcel.writeString(surveyId);
        parcel.writeString(originalSurveyName);
        parcel.writeString(surveyDescription);
        parcel.writeString(surveyLanguage);
        parcel.writeString(surveyMatchType);
        parcel.writeDouble(points);
        parcel.writeInt(type);
        parcel.writeString(surveyProvider);
        parcel.writeDouble(originalPoint);
        parcel.writeDouble(bonusPoint);
        // Encodes isFavourite in three states, null as 0, true as 1 and false as 2, so a null
        // survives the round trip instead of turning into false.
        parcel.writeByte((byte) (isFavourite == null ? 0 : isFavourite ? 1 : 2));
        parcel.writeString(offerId);
        parcel.writeString(offerName);
        parcel.writeString(status);
        parcel.writeStringList(merchants);
        parcel.writeString(startDate);
        parcel.writeDouble(cr);
        parcel.writeTypedList(similarGames);
        parcel.writeTypedList(similarOffers);
        parcel.writeInt(merchantCount);
        parcel.writeInt(totalViews);
        parcel.writeString(clickUrl);
        parcel.writeInt(daysAvailable);
        parcel.writeString(disclaimer);
        parcel.writeTypedList(events);
        parcel.writeString(gameDescription);
        parcel.writeString(gameId);
        parcel.writeString(gameInstructionsEs);
        parcel.writeString(gameName);
        // Second write of offerId, paired with the second read in the Parcel constructor.
        parcel.writeString(offerId);
        parcel.writeString(icon);
        parcel.writeString(supplier);
        parcel.writeString(callbackId);
        parcel.writeString(offerCategory);
        parcel.writeString(offerCategorySp);
        parcel.writeString(offerDescription);
        parcel.writeString(offerInstructionsEs);
        parcel.writeString(thingsToKnow);
        parcel.writeString(source);
        parcel.writeDouble(revenue);
        parcel.writeDouble(maxPayout_final);
        parcel.writeInt(maxEvents);
        parcel.writeDouble(maxPayout);
        parcel.writeString(requirements);
        parcel.writeStringList(screenshotUrls);
        parcel.writeInt(loi);
        // These unbox isSurveyLock, isProfileSurvey and isGameInProgress, so each must be non-null
        // here or writing throws NullPointerException; they come back as plain true or false.
        parcel.writeByte((byte) (isSurveyLock ? 1 : 0));
        parcel.writeByte((byte) (isProfileSurvey ? 1 : 0));
        parcel.writeByte((byte) (isGameInProgress ? 1 : 0));
        parcel.writeInt(daysGameExpired);
        parcel.writeInt(rank);
    }

    @Exclude
    public boolean isSurvey() {
        // True when the provider is in AppUtils.surveyProviders or the offer is a profile survey.
        // The provider test runs first, so getProfileSurvey is unboxed only when that test fails,
        // and a null flag at that point throws NullPointerException.
        return AppUtils.surveyProviders.contains(getSurveyProvider()) || getProfileSurvey();
    }
}
