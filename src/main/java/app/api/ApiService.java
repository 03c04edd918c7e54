/*
 * Declares the Retrofit service that maps each backend HTTP endpoint of the app to one Java
 * method, so callers never build URLs or form bodies by hand. Retrofit builds the implementation
 * at runtime. Each relative path resolves against the Retrofit instance's base URL, and each
 * payload is wrapped in ApiResponse, whose type argument tells the converter which model to build.
 * Several paths are served by more than one method, told apart only by HTTP verb or by the fields
 * sent: api/Touch, api/Dynamic, api/UserInfo, api/Report, api/user/gallery, api/greet/v3/say_hello
 * and api/message/v1/room. Nothing is sent until the returned Call is executed or enqueued.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.tm.qiaoyu.entity.AngelInfo;
import com.tm.qiaoyu.entity.AppVersion;
import com.tm.qiaoyu.entity.AvatarInfo;
import com.tm.qiaoyu.entity.BankBindResult;
import com.tm.qiaoyu.entity.BlindBoxPage;
import com.tm.qiaoyu.entity.CallRecord;
import com.tm.qiaoyu.entity.CallingRight;
import com.tm.qiaoyu.entity.CashOutInfo;
import com.tm.qiaoyu.entity.CashResult;
import com.tm.qiaoyu.entity.CoinPrice;
import com.tm.qiaoyu.entity.ConvertItem;
import com.tm.qiaoyu.entity.DebugLogStatus;
import com.tm.qiaoyu.entity.Dynamic;
import com.tm.qiaoyu.entity.FaceVerifyResult;
import com.tm.qiaoyu.entity.Feed;
import com.tm.qiaoyu.entity.Friend;
import com.tm.qiaoyu.entity.GalleryItem;
import com.tm.qiaoyu.entity.GiftInfo;
import com.tm.qiaoyu.entity.GiftItem;
import com.tm.qiaoyu.entity.GiftResult;
import com.tm.qiaoyu.entity.GreetResult;
import com.tm.qiaoyu.entity.GreetConfig;
import com.tm.qiaoyu.entity.HelloItem;
import com.tm.qiaoyu.entity.HonorRank;
import com.tm.qiaoyu.entity.HuaweiAdEvent;
import com.tm.qiaoyu.entity.InterestItem;
import com.tm.qiaoyu.entity.Intimacy;
import com.tm.qiaoyu.entity.InviteNotice;
import com.tm.qiaoyu.entity.InviterBenefits;
import com.tm.qiaoyu.entity.InviterPage;
import com.tm.qiaoyu.entity.InviterPageV2;
import com.tm.qiaoyu.entity.LoginResult;
import com.tm.qiaoyu.entity.MatchPattern;
import com.tm.qiaoyu.entity.OfficialMessage;
import com.tm.qiaoyu.entity.PriceOption;
import com.tm.qiaoyu.entity.Prerogative;
import com.tm.qiaoyu.entity.PrivacySettings;
import com.tm.qiaoyu.entity.RealNameInfo;
import com.tm.qiaoyu.entity.ResourceChange;
import com.tm.qiaoyu.entity.ServerTime;
import com.tm.qiaoyu.entity.SuggestDetail;
import com.tm.qiaoyu.entity.TaskCenter;
import com.tm.qiaoyu.entity.TencentAdEvent;
import com.tm.qiaoyu.entity.ThumbRemind;
import com.tm.qiaoyu.entity.Topic;
import com.tm.qiaoyu.entity.User;
import com.tm.qiaoyu.entity.UserResources;
import com.tm.qiaoyu.entity.WealthFlow;
import com.tm.qiaoyu.entity.WxPayOrder;
import com.tm.qiaoyu.entity.YouthFeedItem;

import java.util.List;
import java.util.Map;

public interface ApiService {

    // -------------------- Auth --------------------
    // POST /api/auth/v2/teenage/mode/phone
    @FormUrlEncoded
    @POST("api/auth/v2/teenage/mode/phone")
    Call<ApiResponse<Object>> verifyTeenageMode(
            @Field("phone") String phone,
            @Field("sms") String sms,
            @Field("sm_device_id") String smDeviceId,
            @Field("smeng_device_id") String smengDeviceId,
            @Field("device_android_id") String deviceAndroidId,
            @Field("device_oaid_id") String deviceOaidId
    );

    // -------------------- 未成年(青少年)模式 --------------------
    // GET /api/qingshaonian/feed
    @GET("api/qingshaonian/feed")
    Call<ApiResponse<List<YouthFeedItem>>> getYouthFeed(
            @Query("index") int index
    );

    // -------------------------------------------------------------------------
    // 1. 授权 (Auth) - POST
    // -------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("api/auth/v2/phone")
    Call<ApiResponse<LoginResult>> loginByPhone(
            @Field("phone") String phone,
            @Field("sms") String smsCode,
            @Field("sm_device_id") String smDeviceId,
            @Field("smeng_device_id") String smengDeviceId,
            @Field("device_android_id") String deviceAndroidId,
            @Field("device_oaid_id") String deviceOaidId
    );

    /**
     * The phone number is placed in the path, so Retrofit percent-encodes it and throws
     * IllegalArgumentException before sending if it is null. The three device identifiers are
     * query parameters instead, and any that are null are simply dropped from the URL.
     */
    @GET("api/auth/v1/sms/{phone}")
    Call<ApiResponse<Object>> sendSmsCode(
            @Path("phone") String phone,
            @Query("smeng_device_id") String smengDeviceId,
            @Query("device_android_id") String deviceAndroidId,
            @Query("device_oaid_id") String deviceOaidId
    );

    /**
     * Sends only the token, in contrast to loginWithDevice, which also posts device identifiers
     * and a user agent. Both yield the same LoginResult payload type, so callers can handle either
     * response the same way.
     */
    @FormUrlEncoded
    @POST("api/auth/v1/token")
    Call<ApiResponse<LoginResult>> loginByToken(
            @Field("token") String token
    );

    /**
     * Each device identifier and ua that is null is left out of the form body rather than sent as
     * an empty value. The form must still contain at least one field, because Retrofit rejects a
     * FormUrlEncoded request with an empty body.
     */
    @FormUrlEncoded
    @POST("api/auth/v1/login")
    Call<ApiResponse<LoginResult>> loginWithDevice(
            @Field("token") String token,
            @Field("sm_device_id") String smDeviceId,
            @Field("ua") String ua,
            @Field("smeng_device_id") String smengDeviceId,
            @Field("device_android_id") String deviceAndroidId,
            @Field("device_oaid_id") String deviceOaidId
    );

    /**
     * A null phone drops the query parameter, so the request becomes a bare GET of api/version.
     */
    @GET("api/version")
    Call<ApiResponse<AppVersion>> getVersion(
            @Query("phone") String phone
    );

    /**
     * The device field key here is sm_deviceId, while the login forms use sm_device_id. Each key
     * string is exactly what goes on the wire. registMethod is a primitive and is always sent;
     * every String field is omitted when null.
     */
    @FormUrlEncoded
    @POST("api/Register")
    Call<ApiResponse<User>> register(
            @Field("nick_name") String nickName,
            @Field("image_url") String imageUrl,
            @Field("birthday") String birthday,
            @Field("sexual") String sexual,
            @Field("sm_deviceId") String smDeviceId,
            @Field("regist_method") int registMethod,
            @Field("invitation_code") String invitationCode,
            @Field("smeng_device_id") String smengDeviceId,
            @Field("device_android_id") String deviceAndroidId,
            @Field("device_oaid_id") String deviceOaidId
    );

    // -------------------------------------------------------------------------
    // 2. 任务 (Task & Sign) - POST / GET
    // -------------------------------------------------------------------------
    @POST("api/task/v1/sign")
    Call<ApiResponse<Object>> signTask();

    /**
     * Reads task state with GET. The same path is also used with POST by reportTaskProgress, which
     * reports progress and returns a ResourceChange.
     */
    @GET("api/task/v1/task-center")
    Call<ApiResponse<TaskCenter>> getTaskCenter();

    // -------------------------------------------------------------------------
    // 3. 用户信息 (User Info) - GET / POST / DELETE
    // -------------------------------------------------------------------------

    // --- Get ---
    @GET("api/user/v1/intimacy")
    Call<ApiResponse<Intimacy>> getIntimacy(@Query("target") int target);

    /**
     * Both parameters are boxed, so passing null for both produces a plain GET of api/UserInfo
     * with no query string. A POST to the same path is editUser.
     */
    @GET("api/UserInfo")
    Call<ApiResponse<User>> getUser(@Query("interviewee_id") Integer intervieweeId, @Query("detail") Boolean detail);

    /**
     * target_id is a primitive int, so a 0 is still sent as target_id=0 rather than being omitted.
     */
    @GET("api/user/v1/card")
    Call<ApiResponse<User>> getUserCard(@Query("target_id") int targetId);

    /**
     * Pages by page and size, unlike the many lists in this interface that take a single index
     * parameter.
     */
    @GET("api/user/v1/call_list")
    Call<ApiResponse<List<CallRecord>>> getAudioRecordList(@Query("page") int page, @Query("size") int size);

    /**
     * Takes no parameters; the ServerTime payload is whatever the converter builds from the
     * response body.
     */
    @GET("api/check/time")
    Call<ApiResponse<ServerTime>> getServerTime();

    /**
     * The payload is typed Object, so callers receive the converter's untyped representation and
     * must inspect or cast it themselves.
     */
    @GET("api/message/v2/get_hello")
    Call<ApiResponse<Object>> getHello();

    /**
     * Takes no parameters and returns the greeting senders as a list of User records.
     */
    @GET("api/message/v1/greet")
    Call<ApiResponse<List<User>>> getGreetMessages();

    /**
     * Both values are primitives and always sent; dynamicId selects the post whose likers are
     * listed, and likeDynamic posts to the same path.
     */
    @GET("api/Like")
    Call<ApiResponse<List<User>>> getLikeList(@Query("index") int index, @Query("dynamic_id") int dynamicId);

    /**
     * GET side of api/BlackList; updateBlackList posts to the same path to change entries.
     */
    @GET("api/BlackList")
    Call<ApiResponse<List<User>>> getBlackList(@Query("index") int index, @Query("user_id") int userId);

    /**
     * A null cover omits the parameter. submitRealName posts to this same path without any body.
     */
    @GET("api/user/real")
    Call<ApiResponse<RealNameInfo>> getRealNameInfo(@Query("cover") String cover);

    /**
     * updatePrerogative posts word, voice and video prices to this same path; this call only reads
     * them back.
     */
    @GET("api/rights/v1/prerogative")
    Call<ApiResponse<Prerogative>> getPrerogative();

    /**
     * updatePrivacy posts guardlist_hide and level_hide to this same path.
     */
    @GET("api/rights/v1/privacy")
    Call<ApiResponse<PrivacySettings>> getPrivacy();

    /**
     * detail is a primitive boolean, so it is always sent as the text true or false. intervieweeId
     * may be null, and is then omitted.
     */
    @GET("api/rights/v1/wealth")
    Call<ApiResponse<UserResources>> getUserResourcesDetail(
            @Query("interviewee_id") Integer intervieweeId,
            @Query("detail") boolean detail
    );

    // --- Post (Uploads) ---
    @FormUrlEncoded
    @POST("api/user/v1/avatar")
    Call<ApiResponse<AvatarInfo>> uploadAvatar(@Field("cover") String cover);

    /**
     * Every numeric field is boxed, so each flag, coordinate or the agent value can be left out by
     * passing null. Coordinates are sent as Double.toString text; for example, 31.5 becomes
     * "31.5".
     */
    @FormUrlEncoded
    @POST("api/user/log/anti_spam")
    Call<ApiResponse<Object>> uploadAntiSpamInfo(
            @Field("wifi_name") String wifiName,
            @Field("wifi_addr") String wifiAddr,
            @Field("traffic_ip") String trafficIp,
            @Field("sys_version") String sysVersion,
            @Field("agent") Integer agent,
            @Field("root") Integer root,
            @Field("simulator") Integer simulator,
            @Field("operator") String operator,
            @Field("language") String language,
            @Field("device_name") String deviceName,
            @Field("device_type") String deviceType,
            @Field("virtual_location") Integer virtualLocation,
            @Field("longitude") Double longitude,
            @Field("latitude") Double latitude,
            @Field("province") String province,
            @Field("city") String city,
            @Field("smeng_device_id") String smengDeviceId,
            @Field("device_android_id") String deviceAndroidId,
            @Field("device_oaid_id") String deviceOaidId
    );

    /**
     * target_id is a primitive and is always posted.
     */
    @FormUrlEncoded
    @POST("api/user/v1/invite")
    Call<ApiResponse<Object>> inviteUser(@Field("target_id") int targetId);

    /**
     * The reason string is the only form field; if it is null the form is empty, which Retrofit
     * rejects.
     */
    @FormUrlEncoded
    @POST("api/user/cancel")
    Call<ApiResponse<Object>> cancelAccount(@Field("reason") String reason);

    /**
     * Posts a single cover field, and the same empty-form rule as cancelAccount applies when it is
     * null.
     */
    @FormUrlEncoded
    @POST("api/user/goddess")
    Call<ApiResponse<Object>> applyGoddess(@Field("cover") String cover);

    // --- Updates ---
    @FormUrlEncoded
    @POST("api/UserInfo")
    Call<ApiResponse<Object>> editUser(
            @Field("nick_name") String nickName,
            @Field("image_url") String imageUrl,
            @Field("birthday") String birthday,
            @Field("height") Integer height,
            @Field("weight") Integer weight,
            @Field("income") Integer income,
            @Field("hometown_province") String hometownProvince,
            @Field("hometown_city") String hometownCity,
            @Field("introduction") String introduction,
            @Field("profession") String profession,
            @Field("education") String education,
            @Field("nature") Integer nature,
            @Field("emotional") Integer emotional,
            @Field("appointment") Integer appointment,
            @Field("tags") String tags
    );

    /**
     * Shares api/user/gallery with addVideo, which adds an image field. Only the type value and
     * the fields present separate the two. deleteGalleryPhoto removes an entry from the same path
     * by cover_id.
     */
    @FormUrlEncoded
    @POST("api/user/gallery")
    Call<ApiResponse<GalleryItem>> addPhotoCard(
            @Field("cover") String cover,
            @Field("type") int type
    );

    /**
     * The parameters are ordered latitude then longitude and posted as cur_lat and cur_lng. The
     * nearby and match queries take longitude first, so arguments must follow each signature's own
     * order.
     */
    @FormUrlEncoded
    @POST("api/user/v3/location")
    Call<ApiResponse<Object>> updateLocation(
            @Field("cur_lat") Double latitude,
            @Field("cur_lng") Double longitude,
            @Field("province") String province,
            @Field("city") String city
    );

    /**
     * The v2 check sends target_id and call_type. checkWealth on v1 sends sender_id and
     * recipient_id instead. Both return a Boolean payload, and boxed ids are omitted when null.
     */
    @FormUrlEncoded
    @POST("api/wealth/v2/check")
    Call<ApiResponse<Boolean>> checkCallWealth(
            @Field("target_id") Integer targetId,
            @Field("call_type") int type
    );

    /**
     * Same call_type field as checkCallWealth but addressed to the v1 path with an explicit sender
     * and recipient pair.
     */
    @FormUrlEncoded
    @POST("api/wealth/v1/check")
    Call<ApiResponse<Boolean>> checkWealth(
            @Field("sender_id") Integer senderId,
            @Field("recipient_id") Integer recipientId,
            @Field("call_type") int type
    );

    // --- Delete ---
    @DELETE("api/user/gallery")
    Call<ApiResponse<Object>> deleteGalleryPhoto(@Query("cover_id") Long coverId);


    // -------------------------------------------------------------------------
    // 4. 动态 (Feed) - GET / POST / DELETE
    // -------------------------------------------------------------------------
    @GET("api/Dynamic/detail")
    Call<ApiResponse<Dynamic>> getDynamicDetail(@Query("dynamic_id") int dynamicId);

    /**
     * Shares GET api/Dynamic with getDynamicList. The query keys sent (type here, searcher_id and
     * size there) are what separate them, and each call deserializes into a different element
     * type, Dynamic or Feed.
     */
    @GET("api/Dynamic")
    Call<ApiResponse<List<Dynamic>>> getDynamicListByType(@Query("index") int index, @Query("type") int type);

    /**
     * All three parameters are primitives and always sent. Elements are deserialized as Feed, not
     * Dynamic, even though the path is the same as getDynamicListByType.
     */
    @GET("api/Dynamic")
    Call<ApiResponse<List<Feed>>> getDynamicList(
            @Query("index") int index,
            @Query("searcher_id") int searcherId,
            @Query("size") int size
    );

    /**
     * DELETE cannot carry a form body in Retrofit, so the id travels as a query parameter on the
     * same api/Dynamic path.
     */
    @DELETE("api/Dynamic")
    Call<ApiResponse<Object>> deleteDynamic(@Query("dynamic_id") int dynamicId);

    /**
     * photos and topics are each a single string, so any list must be joined before the call. The
     * boxed location, address flag and duration fields are dropped when null; feed_type is a
     * primitive and is always posted.
     */
    @FormUrlEncoded
    @POST("api/Dynamic")
    Call<ApiResponse<Object>> publishFeed(
            @Field("feed_type") int feedType,
            @Field("photos") String photos,
            @Field("content") String content,
            @Field("topics") String topics,
            @Field("show_address") Integer showAddress,
            @Field("province") String province,
            @Field("city") String city,
            @Field("address") String address,
            @Field("longitude") Double longitude,
            @Field("latitude") Double latitude,
            @Field("duration") Integer duration
    );

    /**
     * POST side of api/Like; both values are primitives and always posted.
     */
    @FormUrlEncoded
    @POST("api/Like")
    Call<ApiResponse<Object>> likeDynamic(
            @Field("dynamic_id") int dynamicId,
            @Field("type") int type
    );

    /**
     * POST side of api/Touch; the three list methods below read the same path with GET.
     */
    @FormUrlEncoded
    @POST("api/Touch")
    Call<ApiResponse<Boolean>> sendTouch(
            @Field("touch_id") int touchId,
            @Field("type") int type
    );

    /**
     * Paged by page and size. getMineInvitationPerson reads the v1 path with the same parameters
     * but returns InviterPage rather than InviterPageV2.
     */
    @GET("api/invite/v2/inviter")
    Call<ApiResponse<InviterPageV2>> getInviterPageV2(
            @Query("page") int page,
            @Query("size") int size
    );

    // -------------------------------------------------------------------------
    // 5. 发现/榜单/话题
    // -------------------------------------------------------------------------
    @GET("random/nick")
    Call<ApiResponse<String>> getRandomNick();

    /**
     * Takes longitude before latitude, opposite to updateLocation. A null coordinate omits that
     * query key, while index and size are always sent.
     */
    @GET("api/feed/nearby_feed")
    Call<ApiResponse<List<Dynamic>>> getNearbyFeed(
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude,
            @Query("index") int index,
            @Query("size") int size
    );

    /**
     * Same parameters and element type as getNearbyFeed; only the path segment differs.
     */
    @GET("api/feed/nearby_user")
    Call<ApiResponse<List<Dynamic>>> getNearbyUsers(
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude,
            @Query("index") int index,
            @Query("size") int size
    );

    /**
     * This and the next two methods have identical signatures on GET api/Touch. The type argument
     * the caller passes is the only thing that distinguishes the lists, not the method name.
     */
    @GET("api/Touch")
    Call<ApiResponse<List<Friend>>> getChattedList(
            @Query("index") int index,
            @Query("type") int type
    );

    /**
     * Sends the same request shape as getChattedList; any difference comes solely from the type
     * value supplied.
     */
    @GET("api/Touch")
    Call<ApiResponse<List<Friend>>> getWatchListFromOther(
            @Query("index") int index,
            @Query("type") int type
    );

    /**
     * Sends the same request shape as getChattedList; any difference comes solely from the type
     * value supplied.
     */
    @GET("api/Touch")
    Call<ApiResponse<List<Friend>>> getWatchListFromSelf(
            @Query("index") int index,
            @Query("type") int type
    );

    /**
     * type fills the last path segment, so it is URL-encoded, and a null value throws before any
     * request is made. age, sexual and the coordinates are optional and omitted when null.
     * is_filter_td is a primitive and is always sent.
     */
    @GET("api/match/{path}")
    Call<ApiResponse<List<User>>> getMatchList(
            @Path("path") String type,
            @Query("index") int index,
            @Query("size") int size,
            @Query("age") String age,
            @Query("sexual") String sexual,
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude,
            @Query("is_filter_td") int isFilterTd
    );

    /**
     * Returns friends for one index position.
     */
    @GET("api/Friends")
    Call<ApiResponse<List<Friend>>> getFriends(@Query("index") int index);

    /**
     * GET side of api/Interview; createInterview posts the same path with an interviewee_id.
     */
    @GET("api/Interview")
    Call<ApiResponse<List<User>>> getInterviewList(@Query("index") int index);

    /**
     * interviewee_id is a primitive and is always posted.
     */
    @FormUrlEncoded
    @POST("api/Interview")
    Call<ApiResponse<Object>> createInterview(@Field("interviewee_id") int intervieweeId);

    /**
     * Returns one index page of ThumbRemind entries.
     */
    @GET("api/remind/thumb")
    Call<ApiResponse<List<ThumbRemind>>> getThumbRemind(@Query("index") int index);

    /**
     * Returns friends via the intimacy path rather than api/Friends, with the same index paging.
     */
    @GET("api/friends/v1/intimacy")
    Call<ApiResponse<List<Friend>>> getFriendsIntimacy(@Query("index") int index);

    /**
     * Paged by index and size, both always sent.
     */
    @GET("api/activity")
    Call<ApiResponse<List<OfficialMessage>>> getActivityList(@Query("index") int index, @Query("size") int size);

    /**
     * Posts the room and stream ids to the voice check path. checkVideoStream sends the identical
     * fields to the video path.
     */
    @FormUrlEncoded
    @POST("api/check/shumei/voice/check")
    Call<ApiResponse<Object>> checkVoiceStream(
            @Field("room_id") String roomId,
            @Field("zego_stream_id") String zegoStreamId
    );

    /**
     * Same form as checkVoiceStream; only the path segment differs.
     */
    @FormUrlEncoded
    @POST("api/check/shumei/video/check")
    Call<ApiResponse<Object>> checkVideoStream(
            @Field("room_id") String roomId,
            @Field("zego_stream_id") String zegoStreamId
    );

    /**
     * A null keyword drops the parameter entirely rather than sending an empty keyword=.
     */
    @GET("api/topic")
    Call<ApiResponse<List<Topic>>> getTopicList(
            @Query("index") int index,
            @Query("size") int size,
            @Query("keyword") String keyword
    );

    /**
     * Takes no parameters and returns a list of plain strings.
     */
    @GET("api/news/v1/integration")
    Call<ApiResponse<List<String>>> getNewsIntegration();

    /**
     * which, price, duration and responder_real are boxed and optional here. In
     * updateAudioVideoRoomStatus, which and responder_real are primitives and always sent. room is
     * a String and is omitted if null.
     */
    @FormUrlEncoded
    @POST("api/match/v1/calling")
    Call<ApiResponse<Object>> startCalling(
            @Field("room") String room,
            @Field("who") int who,
            @Field("status") int status,
            @Field("which") Integer which,
            @Field("room_type") int roomType,
            @Field("price") Integer price,
            @Field("duration") Integer duration,
            @Field("responder_real") Integer responderReal
    );

    /**
     * All four values are primitives, so desc_type is always sent even when it is 0.
     */
    @GET("api/topic/feed")
    Call<ApiResponse<List<Dynamic>>> getTopicFeed(
            @Query("topic_id") int topicId,
            @Query("index") int index,
            @Query("size") int size,
            @Query("desc_type") int descType
    );

    /**
     * Returns the single Topic header for topic_id.
     */
    @GET("api/topic/head")
    Call<ApiResponse<Topic>> getTopicHead(@Query("topic_id") int topicId);

    /**
     * family_id and room_id are optional and omitted when null. search_type, week and rank_type
     * are always sent, so 0 is a real value for each.
     */
    @GET("api/honor/v1/rank")
    Call<ApiResponse<HonorRank>> getHonorRank(
            @Query("family_id") Integer familyId,
            @Query("room_id") String roomId,
            @Query("search_type") int searchType,
            @Query("week") int week,
            @Query("rank_type") int rankType
    );

    /**
     * Returns a single string payload for the given target and rank_type.
     */
    @GET("api/honor/v1/copywriting")
    Call<ApiResponse<String>> getHonorCopywriting(
            @Query("target") int target,
            @Query("rank_type") int rankType
    );

    /**
     * Coin and integration flows share the WealthFlow element type and index paging; only the last
     * path segment differs.
     */
    @GET("api/wealth/v1/flow/coin")
    Call<ApiResponse<List<WealthFlow>>> getCoinFlow(@Query("index") int index);

    /**
     * Same shape as getCoinFlow, read from the integration path.
     */
    @GET("api/wealth/v1/flow/integration")
    Call<ApiResponse<List<WealthFlow>>> getIntegrationFlow(@Query("index") int index);

    /**
     * Lists conversion options; convertCoin posts the integration amount chosen from them.
     */
    @GET("api/wealth/v1/convert/list")
    Call<ApiResponse<List<ConvertItem>>> getConvertList();

    /**
     * Returns the invite link as a bare string payload.
     */
    @GET("api/invite/v1/invite_url")
    Call<ApiResponse<String>> getInviteUrl();

    /**
     * The payload is a map keyed by the JSON object's property names, each holding a list of
     * PriceOption.
     */
    @GET("api/rights/v1/prices")
    Call<ApiResponse<Map<String, List<PriceOption>>>> getRightsPrices();

    /**
     * Integer map keys mean the response object's property names must be numeric text (for example
     * "1") for the converter to build the map.
     */
    @GET("api/rights/v1/calling")
    Call<ApiResponse<Map<Integer, CallingRight>>> getCallingRights(@Query("who") int who, @Query("which") int which);

    /**
     * Returns payment method names as a list of strings.
     */
    @GET("api/trade/v1/pay/method")
    Call<ApiResponse<List<String>>> getPayMethods();

    /**
     * v1 counterpart of getInviterPageV2, with the same page and size parameters.
     */
    @GET("api/invite/v1/inviter")
    Call<ApiResponse<InviterPage>> getMineInvitationPerson(@Query("page") int page, @Query("size") int size);

    /**
     * Only the size is sent; there is no page or index, so this always asks for the first batch.
     */
    @GET("api/invite/v1/notice")
    Call<ApiResponse<List<InviteNotice>>> getInvitationNotice(@Query("size") int size);

    /**
     * pay_type is a primitive and is always sent.
     */
    @GET("api/trade/v1/cash-out-info")
    Call<ApiResponse<CashOutInfo>> getCashOutInfo(@Query("pay_type") int payType);

    /**
     * Takes no parameters and returns the list of CoinPrice entries.
     */
    @GET("api/trade/v1/coin/price")
    Call<ApiResponse<List<CoinPrice>>> getCoinPrices();

    /**
     * Uses index plus size, unlike the page plus size of the invite endpoints.
     */
    @GET("api/trade/v1/cash-result")
    Call<ApiResponse<CashResult>> getCashResult(
            @Query("index") int index,
            @Query("size") int size
    );

    /**
     * getGiftKnapsack reads owned gifts as GiftInfo, while this catalogue returns GiftItem; the
     * two model types are separate.
     */
    @GET("api/wares/v1/gift")
    Call<ApiResponse<List<GiftItem>>> getGiftList();

    /**
     * Takes no parameters and returns GiftInfo entries.
     */
    @GET("api/wares/v1/gift-knapsack")
    Call<ApiResponse<List<GiftInfo>>> getGiftKnapsack();

    /**
     * Paged by page and size, both always sent.
     */
    @GET("api/invite/v1/inviter_provide_benefits")
    Call<ApiResponse<InviterBenefits>> getInviterBenefits(@Query("page") int page, @Query("size") int size);

    /**
     * Paged by page and size; the payload is a single BlindBoxPage object rather than a list.
     */
    @GET("api/wares/v1/blind-box")
    Call<ApiResponse<BlindBoxPage>> getBlindBoxRecordList(@Query("page") int page, @Query("size") int size);

    /**
     * size is boxed, so passing null omits it. family_id and page are always sent.
     */
    @GET("api/family/v1/family-members")
    Call<ApiResponse<List<User>>> getFamilyMembers(
            @Query("family_id") int familyId,
            @Query("page") int page,
            @Query("size") Integer size
    );

    /**
     * Both values are strings and are omitted if null. The token comes back as a bare string
     * payload.
     */
    @GET("api/match/zego/token")
    Call<ApiResponse<String>> getZegoToken(
            @Query("user_id") String userId,
            @Query("room_id") String roomId
    );

    // -------------------------------------------------------------------------
    // 6. 任务中心/支付/提现/其他 - POST / PUT / GET / DELETE
    // -------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("api/trade/v1/wxpay/order")
    Call<ApiResponse<WxPayOrder>> createWxPayOrder(
            @Field("product_id") int productId,
            @Field("type") int type
    );

    /**
     * Posts the account number and holder name as plain form fields.
     */
    @FormUrlEncoded
    @POST("api/trade/v1/bindBank")
    Call<ApiResponse<BankBindResult>> bindBank(
            @Field("bank_num") String bankNum,
            @Field("name") String name
    );

    /**
     * The rightId argument is sent under the form key id, not right_id.
     */
    @FormUrlEncoded
    @POST("api/trade/v2/cash-out")
    Call<ApiResponse<ResourceChange>> cashOut(
            @Field("id") int rightId,
            @Field("transfer_type") int transferType
    );

    /**
     * Posts the integration amount to convert and returns the resulting ResourceChange.
     */
    @FormUrlEncoded
    @POST("api/wealth/v1/convert/coin")
    Call<ApiResponse<ResourceChange>> convertCoin(
            @Field("integration") int integration
    );

    /**
     * PUT with a form body. The payType argument is posted under the key coin, and responders is a
     * single int, so one call targets one recipient.
     */
    @FormUrlEncoded
    @PUT("api/wares/v2/gift")
    Call<ApiResponse<GiftResult>> sendGift(
            @Field("gift_id") int giftId,
            @Field("num") int num,
            @Field("coin") int payType,
            @Field("responders") int responders,
            @Field("source") int source
    );

    /**
     * chargeMatch and matchSettlement send nearly the same room fields, but this one posts
     * responder_name and coin_spend, while matchSettlement posts initiator_name and price. Every
     * value except the two names is a primitive and is always sent.
     */
    @FormUrlEncoded
    @POST("api/match/v1/charge")
    Call<ApiResponse<ResourceChange>> chargeMatch(
            @Field("room_id") String roomId,
            @Field("initiator") int initiator,
            @Field("responder") int responder,
            @Field("responder_name") String responderName,
            @Field("room_type") int roomType,
            @Field("coin_spend") int coinSpend,
            @Field("duration") int duration
    );

    /**
     * Settlement counterpart of chargeMatch. It returns an untyped Object payload rather than a
     * ResourceChange.
     */
    @FormUrlEncoded
    @POST("api/match/v2/settlement")
    Call<ApiResponse<Object>> matchSettlement(
            @Field("room_id") String roomId,
            @Field("initiator") int initiator,
            @Field("responder") int responder,
            @Field("initiator_name") String initiatorName,
            @Field("room_type") int roomType,
            @Field("price") int price,
            @Field("duration") int duration
    );

    /**
     * task_id is sent as a string even though task_type is an int; a null taskId drops that key.
     */
    @FormUrlEncoded
    @POST("api/task/v1/task-center")
    Call<ApiResponse<ResourceChange>> reportTaskProgress(
            @Field("task_id") String taskId,
            @Field("task_type") int taskType
    );

    /**
     * Posts guardlist_hide alone. updatePrivacy sends the same key together with level_hide.
     */
    @FormUrlEncoded
    @POST("api/rights/v1/guard")
    Call<ApiResponse<Object>> setGuard(@Field("guardlist_hide") int hide);

    /**
     * Posts distance_hide as a primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("api/rights/v1/distance")
    Call<ApiResponse<Object>> setDistanceHide(@Field("distance_hide") int isHide);

    /**
     * All three prices are primitives, so every call resets all of them; there is no way to send
     * just one.
     */
    @FormUrlEncoded
    @POST("api/rights/v1/prerogative")
    Call<ApiResponse<Object>> updatePrerogative(
            @Field("word_price") int wordPrice,
            @Field("voice_price") int voicePrice,
            @Field("video_price") int videoPrice
    );

    /**
     * Both flags are primitives and both are always posted.
     */
    @FormUrlEncoded
    @POST("api/rights/v1/privacy")
    Call<ApiResponse<Object>> updatePrivacy(
            @Field("guardlist_hide") int guardlistHide,
            @Field("level_hide") int levelHide
    );

    /**
     * action_type is always sent, so the caller's value decides which change the request
     * represents.
     */
    @FormUrlEncoded
    @POST("api/BlackList")
    Call<ApiResponse<Object>> updateBlackList(
            @Field("user_id") int userId,
            @Field("black_id") int blackId,
            @Field("action_type") int action
    );

    /**
     * id is declared as Object, so Retrofit turns whatever is passed into text through its string
     * converter, and an Integer or a String both work. The same api/Report path is used by
     * reportUser with a different field set.
     */
    @FormUrlEncoded
    @POST("api/Report")
    Call<ApiResponse<Object>> submitReport(
            @Field("id") Object id,
            @Field("type") int type,
            @Field("photo") String photo,
            @Field("reason") String reason,
            @Field("content") String content,
            @Field("room_id") String roomId
    );

    /**
     * Posts a reporter_id that submitReport does not send, and has no photo, content or room
     * fields.
     */
    @FormUrlEncoded
    @POST("api/Report")
    Call<ApiResponse<Object>> reportUser(
            @Field("reporter_id") int reporterId,
            @Field("id") int id,
            @Field("type") int type,
            @Field("reason") String reason
    );

    /**
     * The float userRightLevelPrice is posted under the key integral using Float.toString. For
     * example, 2f is sent as "2.0" and 1.5f as "1.5".
     */
    @FormUrlEncoded
    @POST("api/message/v3/msg")
    Call<ApiResponse<ResourceChange>> sendMessage(
            @Field("recipient") int recipientId,
            @Field("price") int price,
            @Field("message") String message,
            @Field("integral") float userRightLevelPrice,
            @Field("msg_type") int messageType
    );

    /**
     * GET /api/greet/v3/sys_hello
     */
    @GET("api/greet/v3/sys_hello")
    Call<ApiResponse<List<String>>> getSysHello();

    /**
     * GET /api/greet/v3/hello
     */
    @GET("api/greet/v3/hello")
    Call<ApiResponse<List<HelloItem>>> getHelloList();

    /**
     * DELETE /api/greet/v3/hello
     */
    @DELETE("api/greet/v3/hello")
    Call<ApiResponse<Object>> deleteGreet(
            @Query("greet_id") Integer greetId
    );

    /**
     * POST /api/greet/v3/hello
     */
    @FormUrlEncoded
    @POST("api/greet/v3/hello")
    Call<ApiResponse<GreetResult>> addGreet(
            @Field("content") String content,
            @Field("voice_url") String voiceUrl,
            @Field("duration") int duration,
            @Field("image_url") String imageUrl,
            @Field("width") int width,
            @Field("height") int height
    );

    /**
     * POST /api/greet/v3/say_hello
     */
    @FormUrlEncoded
    @POST("api/greet/v3/say_hello")
    Call<ApiResponse<ResourceChange>> sayHelloTo(
            @Field("recipient") int recipient
    );

    /**
     * POST /api/greet/v3/say_hello
     */
    @FormUrlEncoded
    @POST("api/greet/v3/say_hello")
    Call<ApiResponse<ResourceChange>> sayHi(
            @Field("recipient") String recipient,
            @Field("type") int type
    );

    /**
     * GET /api/match/v1/video
     */
    @GET("api/match/v1/video")
    Call<ApiResponse<Object>> startVideoMatch(
            @Query("room") String room
    );

    /**
     * GET /api/match/v1/voice
     */
    @GET("api/match/v1/voice")
    Call<ApiResponse<Object>> startVoiceMatch(
            @Query("room") String room
    );

    /**
     * GET /api/greet/v1/config
     * 获取打招呼配置
     */
    @GET("api/greet/v1/config")
    Call<ApiResponse<GreetConfig>> getGreetConfig();

    /**
     * POST /api/greet/v1/config
     * 更新打招呼配置
     */
    @FormUrlEncoded
    @POST("api/greet/v1/config")
    Call<ApiResponse<Object>> updateGreetConfig(
            @Field("stop_send_message") int stopSendMessage
    );


    /**
     * GET /api/match/v2/pattern
     * 获取匹配方式
     */
    @GET("api/match/v2/pattern")
    Call<ApiResponse<MatchPattern>> getMatchPattern();

    /**
     * POST without a body: every value travels in the query string, and Retrofit sends an empty
     * request body. action is a primitive and is always included.
     */
    @POST("api/common/v1/advert/kuaishou")
    Call<ApiResponse<Object>> reportKuaishouAd(
            @Query("user_id") String userId,
            @Query("imei") String imei,
            @Query("oaid") String oaid,
            @Query("android_id") String androidId,
            @Query("os_version") String osVersion,
            @Query("ua") String ua,
            @Query("action") int action
    );

    /**
     * PUT with a single form field. A null taskId would leave the form empty, which Retrofit
     * rejects.
     */
    @FormUrlEncoded
    @PUT("api/voice-room/v1/task")
    Call<ApiResponse<ResourceChange>> updateVoiceRoomTask(
            @Field("task_id") String taskId
    );

    /**
     * nums is a primitive count and is always sent.
     */
    @GET("api/message/v2/female_get_hello")
    Call<ApiResponse<Object>> getFemaleHello(@Query("nums") int nums);

    /**
     * PUT /api/message/v1/room
     */
    @FormUrlEncoded
    @PUT("api/message/v1/room")
    Call<ApiResponse<Object>> updateAudioVideoRoomStatus(
            @Field("room_id") String roomId,
            @Field("status") int status,
            @Field("who") int who,
            @Field("which") int which,
            @Field("price") Integer price,
            @Field("duration") Integer duration,
            @Field("responder_real") int responderReal,
            @Field("call_type") int callType
    );

    /**
     * POST creates the room record. updateAudioVideoRoomStatus sends PUT to this same
     * api/message/v1/room path to change it.
     */
    @FormUrlEncoded
    @POST("api/message/v1/room")
    Call<ApiResponse<Object>> createMessageRoom(
            @Field("room_id") String roomId,
            @Field("which") int which,
            @Field("room_type") int roomType
    );

    /**
     * senderId is boxed and omitted when null, while sender_name is still posted if it is set.
     */
    @FormUrlEncoded
    @POST("api/message/v1/reply")
    Call<ApiResponse<ResourceChange>> replyMessage(
            @Field("sender") Integer senderId,
            @Field("sender_name") String senderName
    );

    /**
     * POST and GET share this path. The POST carries no parameters at all, and getDebugLogStatus
     * reads the state back.
     */
    @POST("api/common/v1/debugger_log_status")
    Call<ApiResponse<Object>> reportDebuggerLogStatus();

    /**
     * Returns a DebugLogStatus model parsed from the response body.
     */
    @GET("api/common/v1/debugger_log_status")
    Call<ApiResponse<DebugLogStatus>> getDebugLogStatus();

    // -------------------- 安全校验 --------------------
    // POST /api/user/api/Identity
    @FormUrlEncoded
    @POST("api/user/api/Identity")
    Call<ApiResponse<Object>> verifyIdentity(
            @Field("name") String name,
            @Field("identity") String identity
    );

    /**
     * Posts the same name and identity fields as verifyIdentity but to the IdentityFace path, and
     * deserializes a FaceVerifyResult.
     */
    @FormUrlEncoded
    @POST("api/user/api/IdentityFace")
    Call<ApiResponse<FaceVerifyResult>> verifyIdentityFace(
            @Field("name") String name,
            @Field("identity") String identity
    );

    /**
     * Posts with no body to the path that getRealNameInfo reads.
     */
    @POST("api/user/real")
    Call<ApiResponse<Object>> submitRealName();

    // -------------------- 提交反馈 --------------------
    // POST /api/Suggestion
    @FormUrlEncoded
    @POST("api/Suggestion")
    Call<ApiResponse<Object>> doFeedback(
            @Field("photo") String photo,
            @Field("content") String content,
            @Field("parent_id") Integer parentId
    );

    // 获取反馈详情
    @GET("api/suggest/v1/detail")
    Call<ApiResponse<List<SuggestDetail>>> getSuggestDetail(
            @Query("question_id") int questionId
    );

    // 第三方配置
    @POST("api/ad/huawei/active")
    Call<ApiResponse<Object>> reportHuaweiAd(@Body HuaweiAdEvent body);

    @POST("api/ad/tencent/active")
    Call<ApiResponse<Object>> reportTencentAd(@Body TencentAdEvent body);

    /**
     * user_id is sent as a string here, unlike the int ids elsewhere; any null field is dropped.
     */
    @FormUrlEncoded
    @POST("api/common/v1/log")
    Call<ApiResponse<Object>> uploadLog(
            @Field("log_type") String logType,
            @Field("log_err") String logErr,
            @Field("user_id") String userId
    );

    /**
     * PUT with a form body; all three values are primitives and always posted.
     */
    @FormUrlEncoded
    @PUT("api/family/v1/deputy")
    Call<ApiResponse<Object>> setFamilyDeputy(
            @Field("family_id") int familyId,
            @Field("user_id") int userId,
            @Field("action") int action
    );

    /**
     * Retrofit does not allow a form body on DELETE, so both ids go in the query string.
     */
    @DELETE("api/family/v1/member")
    Call<ApiResponse<Object>> deleteFamilyMember(
            @Query("family_id") int familyId,
            @Query("user_id") int userId
    );

    /**
     * evaluation is boxed and message is a String, so either can be left out by passing null.
     * which and room_id are strings here, although other calls pass which as an int.
     */
    @FormUrlEncoded
    @POST("api/call/v1/evaluation")
    Call<ApiResponse<Boolean>> submitCallEvaluation(
            @Field("which") String which,
            @Field("room_id") String roomId,
            @Field("evaluation") Integer evaluationType,
            @Field("message") String extraMessage
    );

    /**
     * The leading slash makes this path resolve against the host root, so any path prefix in the
     * base URL is dropped for this one call.
     */
    @GET("/api/official/tag")
    Call<ApiResponse<List<InterestItem>>> getOfficialTags(
            @Query("category") String category
    );

    // POST /api/user/v1/manifesto
    @FormUrlEncoded
    @POST("api/user/v1/manifesto")
    Call<ApiResponse<Object>> updateManifesto(
            @Field("content") String content,
            @Field("voice_url") String voiceUrl,
            @Field("voice_duration") int voiceDuration
    );

    // POST /api/user/gallery
    @FormUrlEncoded
    @POST("api/user/gallery")
    Call<ApiResponse<GalleryItem>> addVideo(
            @Field("cover") String cover,
            @Field("image") String image,
            @Field("type") int type
    );

    /**
     * API: 支付宝下单 POST /api/trade/alipay/order
     */
    @FormUrlEncoded
    @POST("api/trade/alipay/order")
    Call<ApiResponse<String>> createAlipayOrder(
            @Field("product_id") int productId,
            @Field("type") int type
    );

    /**
     * API: 绑定支付宝 (V2) POST /api/trade/v2/bind/ali_pay
     */
    @FormUrlEncoded
    @POST("api/trade/v2/bind/ali_pay")
    Call<ApiResponse<Object>> bindAliPay(
            @Field("alipay_account") String aliCode,
            @Field("name") String name
    );

    /**
     * API: GET /api/user/v1/angel
     */
    @GET("api/user/v1/angel")
    Call<ApiResponse<AngelInfo>> getAngel(@Query("target_id") int targetId);

    /** Becomes user target_id's guardian angel, paid with the coins the backend asks (needs_coin). */
    @FormUrlEncoded
    @POST("api/user/v1/angel")
    Call<ApiResponse<ResourceChange>> buyAngel(@Field("target_id") int targetId);

    /**
     * Takes no parameters and returns the recent official topics.
     */
    @GET("api/topic/official/recent")
    Call<ApiResponse<List<Topic>>> getRecentOfficialTopics();

    /**
     * Takes no parameters. Repeated heartbeats must call this method again each time, because a
     * Call cannot be executed twice.
     */
    @GET("api/common/v1/keep_heartbeat")
    Call<ApiResponse<Object>> sendHeartbeat();

// ------------------------- 房间管理 -------------------------

    @FormUrlEncoded
    @POST("api/message/v1/user/update")
    Call<ApiResponse<Object>> updateRoomUser(@Field("delete_room") boolean deleteRoom);


}
