/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method's annotations give the
 * verb and a path relative to the base address, and its parameters become query values, form
 * fields, a converted JSON body or multipart parts. Every call returns an RxJava 1 Observable, so
 * an RxJava call adapter must be registered when the Retrofit instance is built, and the typed
 * results need a matching converter. Ids such as appId and userId are passed explicitly on each
 * call; the interface holds no state.
 */
package app.api;

import com.zalvetra.doctor.bean.request.AddNoteBean;
import com.zalvetra.doctor.bean.request.AddSubjectsRequest;
import com.zalvetra.doctor.bean.request.CommitWordsBean;
import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.bean.request.LearnRequest;
import com.zalvetra.doctor.bean.request.MobileRequest;
import com.zalvetra.doctor.bean.request.PostNickNameRequest;
import com.zalvetra.doctor.bean.request.SMSLoginRequest;
import com.zalvetra.doctor.bean.request.TiKuTiJiao;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.CountDownResult;
import com.zalvetra.doctor.bean.result.DirectoryListBean;
import com.zalvetra.doctor.bean.result.ErrorListBean;
import com.zalvetra.doctor.bean.result.FeedbackResult;
import com.zalvetra.doctor.bean.result.FreeClassDetailBean;
import com.zalvetra.doctor.bean.result.FreeClassListBean;
import com.zalvetra.doctor.bean.result.LearnRecordSigle;
import com.zalvetra.doctor.bean.result.LiveClassResult;
import com.zalvetra.doctor.bean.result.LiveTimeBean;
import com.zalvetra.doctor.bean.result.LoginResult;
import com.zalvetra.doctor.bean.result.LunBoBean;
import com.zalvetra.doctor.bean.result.MessageBean;
import com.zalvetra.doctor.bean.result.NoteDetailsBean;
import com.zalvetra.doctor.bean.result.NotesListResult;
import com.zalvetra.doctor.bean.result.NoticeBean;
import com.zalvetra.doctor.bean.result.PaperListBean;
import com.zalvetra.doctor.bean.result.PostNickNameBean;
import com.zalvetra.doctor.bean.result.StudyRecordListBean;
import com.zalvetra.doctor.bean.result.TestReportBean;
import com.zalvetra.doctor.bean.result.TgConfigBean;
import com.zalvetra.doctor.bean.result.TiKuJiXiBean;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBeanOld;
import com.zalvetra.doctor.bean.result.TiKuTiJiaoResult;
import com.zalvetra.doctor.bean.result.UploadFilesBean;
import com.zalvetra.doctor.bean.result.UploadPictureDataResult;
import com.zalvetra.doctor.bean.result.WordsBean;
import com.zalvetra.doctor.bean.result.WordsPlanResult;
import com.zalvetra.doctor.bean.result.ZuoTiTongJi;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    /**
     * 匹配课程id调倒计时接口
     */
    @GET("ExamArticle/AppCountDown")
    Observable<CountDownResult> getExamCountDown(@Query("appId") int appId,
                                         @Query("directoryId") int projectId);

    /**
     * 获取当前时间
     */
    @GET("architecture/liveTime")
    Observable<LiveTimeBean> getLiveTime(@Query("appId") int appId,
                                 @Query("IsContainsCC") int containsCC);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("api/AccountCancel")
    Observable<BaseResult> cancelAccount(@Field("UserId") int id);

    /**
     * 首页强推课程
     */
    @GET("api/popNotice")
    Observable<NoticeBean> getPopNotice(@Query("appId") int appId);


    /***获取目录列表*/
    @GET("SupervisingEngineer/Supervising")
    Observable<DirectoryListBean> getSupervisingDirectory(@Query("AppId") int appId);



    /***单项搜索习题*/
    @GET("api/SearchResult")
    Observable<TiKuKaoShiBeanOld> getSearchResult(@Query("pageSize") int pageSize,
                                          @Query("pageindex") int pageindex,
                                          @Query("userid") int userid,
                                          @Query("text") String text,
                                          @Query("appId") int appId,
                                          @Query("directoryId") int projectId);


    /***图片上传*/
    @Multipart
    @POST("api/Upload")
    Observable<UploadPictureDataResult> uploadPicture(@Query("UserId") int UserId,
                                              @Query("opType") int opType,
                                              @Part MultipartBody.Part file);


    /**
     * Every value travels as a URL query parameter, so UserName, Scope and Describe are
     * URL-encoded into the address. If any of those Strings is null, Retrofit drops that
     * parameter, while the three ints are always present. The reply is read only as a BaseResult.
     */
    @GET("ZalveTraClassApp/SpecialExam")
    Observable<BaseResult> submitSpecialExam(@Query("UserID") int userId,
                                     @Query("UserName") String userName,
                                     @Query("SbjId") int sbjId,
                                     @Query("SbjType") int sbjType,
                                     @Query("Scope") String scope,
                                     @Query("Describe") String describe);

    /**
     * 添加练习笔记
     */
    @POST("Pharmacist/AddNote")
    Observable<BaseResult> addNote(@Body AddNoteBean addNoteBean);


    /**
     * 加入或取消收藏/错题
     */
    @POST("architecture/addSubjectsCollection")
    Observable<BaseResult> addSubjects(@Body AddSubjectsRequest addSubjectsRequest);


    /**
     * 提交或刷新单词
     */
    @POST("KaoYanApp/Lexicon")
    Observable<BaseResult> commitWords(@Body CommitWordsBean commitWordsBean);

    /**
     * 提交反馈
     */
    @POST("SkyTurtleClass/AppFeedback")
    Observable<BaseResult> submitFeedback(@Body FeedbackRequest request);

    /**
     * 提交学习行为
     */
    @POST("XueXi/Learn")
    Observable<BaseResult> submitLearn(@Body LearnRequest request);

    /**
     * 直播获取回放
     */
    @POST("api/LiveRoom")
    Observable<String> getLiveRoom(@Body MobileRequest request);

    /**
     * 修改昵称
     */
    @POST("api/Users")
    Observable<PostNickNameBean> postNickName(@Body PostNickNameRequest request);

    /**
     * 其他账号登录、绑定账号，正常登录
     */
    @POST("UserInfo/Login/LoginOrRegister")
    Observable<LoginResult> loginBySms(@Body SMSLoginRequest request);

    /**
     * 试卷提交
     */
    @POST("architecture/submitProblem")
    Observable<TiKuTiJiaoResult> submitProblem(@Body TiKuTiJiao request);

    /**
     * 学习记录接口
     */
    @GET("architecture/studyRecord")
    Observable<StudyRecordListBean> getStudyRecord(@Query("deviceId") String deviceId,
                                           @Query("appId") int appId,
                                           @Query("directoryId") int directoryId,
                                           @Query("userId") int userId,
                                           @Query("typeId") int typeId);

    /**
     * 试卷解析接口
     */
    @GET("architecture/wrongAnalysis")
    Observable<TiKuJiXiBean> getWrongAnalysis(@Query("reportID") String reportID,
                                      @Query("userId") int userId,
                                      @Query("typeId") int typeId,
                                      @Query("IsWhole") int IsWhole,
                                      @Query("directoryId") int directoryId,
                                      @Query("deviceId") String deviceId);

    /**
     * 试卷报告接口
     */
    @GET("architecture/report")
    Observable<TestReportBean> getTestReport(@Query("deviceId") String deviceId,
                                     @Query("reportID") String reportID,
                                     @Query("directoryId") int directoryId,
                                     @Query("typeId") int typeId,
                                     @Query("userId") int userId);

    /**
     * 首页免费试听列表
     */
    @GET("/HomePage/HomeAudition")
    Observable<FreeClassListBean> getHomeAudition(@Query("DirectoryId") int directoryId,
                                          @Query("Level") int level,
                                          @Query("PageIndex") int pageIndex,
                                          @Query("PageSize") int pageSize,
                                          @Query("appId") int appId);

    /**
     * 试卷列表
     */
    @GET("api/paperList")
    Observable<PaperListBean> getPaperList(@Query("specialID") int specialID,
                                   @Query("parentSpecialID") int parentSpecialID,
                                   @Query("pageSize") int pageSize,
                                   @Query("pageIndex") int pageIndex,
                                   @Query("userId") int userId,
                                   @Query("appId") int appId);


    /**
     * banner
     */
    @GET("api/appbanner")
    Observable<LunBoBean> getAppBanner(@Query("DirectoryId") int directoryId,
                               @Query("Tag") String Tag,
                               @Query("appId") int appId);

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginResult> login(@Field("appId") int appId,
                          @Field("userName") String userName,
                          @Field("password") String password);


    /**
     * 登录认证
     */
    @FormUrlEncoded
    @POST("UserInfo/LoginAuth")
    Observable<LoginResult> loginAuth(
            @Field("AppToken") String appToken,
            @Field("AppId") int appId,
            @Field("ChannelName") String ChannelName,
            @Field("LikeCLass") int likeClass);

    /**
     * 通知列表
     */
    @GET("api/notice")
    Observable<MessageBean> getNotice(@Query("userId") int userId,
                              @Query("appId") int appId,
                              @Query("pageSize") int pageSize,
                              @Query("pageIndex") int pageIndex);

    /**
     * 获取直播课列表
     *
     * @param userId        用户TableId
     * @param IsContainsCC  是否使用CC直播    否：0    是：1
     * @param projectId     项目id
     * @param appId         系统分配的AppId
     * @param IsMyClass     是否获取我的直播课程 1：是 0：全部
     */
    @GET("api/LiveClassList")
    Observable<LiveClassResult> getLiveClassList(@Query("UserId") int userId,
                                         @Query("IsMyClass") int IsMyClass,
                                         @Query("DirectoryId") int projectId,
                                         @Query("AppId") int appId,
                                         @Query("IsContainsCC") int IsContainsCC);


    /*我的错题本*/
    @GET("architecture/myWrongProblem")
    Observable<ErrorListBean> getMyWrongProblems(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                         @Query("appId") int appId, @Query("directoryId") int directoryId, @Query("userId") int userId,
                                         @Query("typeId") int typeId);


    /**
     * 是否提交过反馈
     */
    @GET("SkyTurtleClass/GetWhetherFeedback")
    Observable<FeedbackResult> getWhetherFeedback(@Query("Mobile") String mobile,
                                          @Query("ClassId") int classId,
                                          @Query("ClassType") int classType);

    /**
     * 通用服务接口（GET）
     */
    @GET("api/APIService.aspx/")
    Observable<String> callApiService(@Query("method") String method,
                              @Query("v") String v,
                              @Query("req") String req);


    /**
     * 笔记详情
     */
    @GET("Pharmacist/NoteDetails")
    Observable<NoteDetailsBean> getNoteDetails(@Query("UserID") int userId,
                                       @Query("SbiId") int noteId,
                                       @Query("appId") int appId);

    /**
     * 获取我的收藏试题，针对与不同的版本进行区分 typeId[0:全部 1-章节练习 2-自测练习 ]
     */
    @GET("architecture/subjectsCollection")
    Observable<TiKuJiXiBean> getSubjectsCollection(@Query("appId") int appId,
                                           @Query("paperId") int paperId,
                                           @Query("userId") int userId,
                                           @Query("typeId") int typeId);

    /**
     * 获取指定的错题
     */
    @GET("architecture/brushWrongProblem")
    Observable<TiKuKaoShiBean> getBrushWrongProblem(@Query("appId") int appId,
                                            @Query("directoryId") int directoryId,
                                            @Query("userId") int userId,
                                            @Query("paperId") int paperId,
                                            @Query("typeId") int typeId);


    /**
     * 最近使用的章节练习/做过的试卷
     */
    @GET("api/donePaper")
    Observable<ErrorListBean> getDonePaper(@Query("pageIndex") int pageIndex,
                                   @Query("pageSize") int pageSize,
                                   @Query("appId") int appId,
                                   @Query("DirectoryID") int DirectoryID,
                                   @Query("userId") int userId,
                                   @Query("doType") int doType);

    /**
     * 单词收藏列表
     */
    @GET("KaoYanApp/LexiconCollect")
    Observable<WordsBean> getLexiconCollect(@Query("pageIndex") int pageIndex,
                                    @Query("pageSize") int pageSize,
                                    @Query("userId") int userId);


    /**
     * 获取用户习题
     */
    @GET("architecture/paperSubjects")
    Observable<TiKuKaoShiBean> getPaperSubjects(
            @Query("userId") int userId,
            @Query("appId") int appId,
            @Query("paperId") int paperId,
            @Query("IsContinue") int IsContinue);


    @FormUrlEncoded
    @POST("UserInfo/SMSLogin")
    Observable<BaseResult> sendCode(@Field("Mobile") String mobile, @Field("Type") int type);

    /**
     * 刷题
     */
    @GET("architecture/brushProblem")
    Observable<TiKuKaoShiBean> getBrushProblem(@Query("deviceId") String deviceId,
                                       @Query("userId") int userId,
                                       @Query("directoryId") int directoryId);


    /**
     * Uses the same endpoint as callApiService, but only method and v stay in the query string;
     * req travels in the form body, so a large JSON payload does not lengthen the URL. The
     * response comes back as the raw String, and the caller has to parse it.
     */
    @FormUrlEncoded
    @POST("api/APIService.aspx/")
    Observable<String> postApiService(@Query("method") String method,
                              @Query("v") String v,
                              @Field("req") String json);


    /**
     * 点播详情
     */
    @GET("SkyTurtleClass/GetDianBoDetail")
    Observable<FreeClassDetailBean> getDianBoDetail(@Query("ClassId") int ClassId,
                                            @Query("UserTableId") int UserTableId,
                                            @Query("DirectoryId") int DirectoryId);

    /**
     * 我的笔记列表
     */
    @GET("Pharmacist/myNotelist")
    Observable<NotesListResult> getMyNoteList(@Query("userId") int userId,
                                      @Query("pageSize") int pageSize,
                                      @Query("pageIndex") int pageIndex,
                                      @Query("appId") int appId);


    /**
     * 全局配置
     */
    @GET("api/config")
    Observable<TgConfigBean> getConfig();

    /**
     * 获取学习记录（播放进度和已学时间）
     */
    @GET("XueXi/Learn")
    Observable<LearnRecordSigle> getLearnRecord(@Query("userId") int userId,
                                        @Query("lessonId") int lessonId);


    /**
     * 获取做题统计信息
     */
    @GET("architecture/dostatistics")
    Observable<ZuoTiTongJi> getStatistics(@Query("appId") int appId,
                                  @Query("userId") int userId,
                                  @Query("directoryId") int directoryId);

    /**
     * 单词刷新和默认定量
     */
    @GET("KaoYanApp/Lexicon")
    Observable<WordsBean> getLexicon(@Query("userId") int userId,
                             @Query("num") int num,
                             @Query("appId") int appId);

    /**
     * 单词收藏加入或取消
     */
    @FormUrlEncoded
    @POST("KaoYanApp/LexiconCollect")
    Observable<BaseResult> addLexiconCollect(@Field("userId") int userId,
                                     @Field("num") int num,
                                     @Field("lexiconId") int lexiconId);

    /**
     * 文件上传接口
     */
    @Multipart
    @POST("api/uploadFiles")
    Observable<UploadFilesBean> uploadFiles(@Part List<MultipartBody.Part> files);


    /**
     * 获取多人直播
     */
    @GET("api/LiveClassMultiple")
    Observable<String> getLiveMultiple(@Query("liveID") String liveID);

    /**
     * 背单词计划
     */
    @GET("KaoYanApp/PlanPerform")
    Observable<WordsPlanResult> getPlanPerform(@Query("userId") int userId);


    /**
     * 删除笔记
     */
    @GET("Pharmacist/DelNote")
    Observable<BaseResult> deleteNote(
            @Query("NoteId") int NoteId,
            @Query("appId") int appId);

}
