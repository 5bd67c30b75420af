/*
 * Runs the home screen: a rotating image banner, a free-class list, an exam countdown, a count of
 * days opened this week, and a drop-down popup for picking a subject, plus buttons that open
 * practice, search, note and report screens. HomePresenter fetches remote data and hands it back
 * through the HomeDataView callbacks, while subject and login state come from AppPrefs. initView
 * must build the popup's items list and adapter before onResume calls reloadItems. reloadItems
 * rebuilds the subject list and then calls refreshTitle, which starts the presenter loads. A
 * banner click either opens a web page or opens a PDF, sharing a stored copy or queuing a download
 * when none exists.
 */
package com.zalvetra.doctor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.HtmlActivity;
import com.zalvetra.doctor.activity.MyNoteListActivity;
import com.zalvetra.doctor.activity.PaperListActivity;
import com.zalvetra.doctor.activity.SearchActivity;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.activity.ViewPagerActivity;
import com.zalvetra.doctor.activity.WordsActivity;
import com.zalvetra.doctor.bean.result.CountDownResult;
import com.zalvetra.doctor.bean.result.DirectoryListBean;
import com.zalvetra.doctor.bean.result.FreeClassListBean;
import com.zalvetra.doctor.bean.result.LunBoBean;
import com.zalvetra.doctor.bean.result.WordsPlanResult;
import com.zalvetra.doctor.bean.result.ZuoTiTongJi;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import app.api.ApiConfig;
import app.main.common.api.download.DownloadListener;
import app.main.common.api.download.DownloadManager;
import app.main.common.api.download.DownloadTask;
import app.base.BaseMvpFragment;
import app.doctor.presenter.HomePresenter;
import app.home.ui.FileDownloadCallback;
import app.home.ui.FreeClassAdapter;
import app.home.ui.HomeDirectoryAdapter;
import app.home.ui.HomeDismissListener;
import app.home.ui.HomeItemListener;
import app.home.ui.HomeEmptyView;
import app.home.ui.FreeClassItemListener;
import app.ui.widget.LoginPromptDialog;
import app.ui.widget.ListEmptyView;
import app.main.common.widget.WordsPlanDialog;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.TimeUtils;
import app.util.ToastUtil;
import app.view.callback.HomeDataView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomeDataView,HomePresenter>
        implements HomeDataView,OnBannerListener{

    /**
     * Filled in by HomeFragment_ViewBinding; tvTitle is also a click target that opens the subject
     * popup.
     */
    @BindView(R.id.tv_title)    public TextView tvTitle;
    @BindView(R.id.tv_exam_countdown)    public TextView tv_exam_countdown;
    @BindView(R.id.tv_study_time)    public TextView tv_study_time;
    @BindView(R.id.fl_content)    public FrameLayout fl_content;
    @BindView(R.id.home_banner)    public Banner homeBanner;
    /**
     * Not bound by annotation: this is the list inside the popup's own inflated layout, found in
     * initCategoryPopup.
     */
    public RecyclerView recyclerView;

    /**
     * Added to fl_content in initView; refreshTitle asks the presenter for data only while its
     * canRequest() returns true.
     */
    public ListEmptyView stateView;
    /**
     * Backing list of adapter; reloadItems clears and refills this same instance, so replacing it
     * after the adapter is built would leave the popup showing a stale list.
     */
    public ArrayList<DirectoryListBean.InfoBean> items;
    public PopupWindow categoryPopup;
    public CommonAdapter<DirectoryListBean.InfoBean> adapter;

    /**
     * Only an activity result with this code and RESULT_OK reopens the subject popup, in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 10000;
    /**
     * Holds the banners actually shown, in the same order as bannerImageUrls, so OnBannerClick can
     * index it directly by carousel position.
     */
    public List<LunBoBean.InfoBean> banners = new ArrayList<>();

    @BindView(R.id.tv_shipinke)    public TextView tvShipinke;
    @BindView(R.id.rv_classes)    public RecyclerView rvClasses;
    public CommonAdapter<FreeClassListBean.InfoBean> freeClassAdapter;
    /**
     * Backing list of freeClassAdapter, changed in place by showFreeClasses.
     */
    public ArrayList<FreeClassListBean.InfoBean> datas = new ArrayList<>();

    public List<String> bannerImageUrls = new ArrayList<>();

    /**
     * Holds the most recent PDF download queued by openBannerItem; stays null until a first
     * download starts.
     */
    public DownloadTask downloadTask;
    public DownloadManager downloadManager;
    /**
     * Attached to each DownloadTask this fragment queues; it is built with a reference to this
     * fragment.
     */
    public DownloadListener mListener = new FileDownloadCallback(this);

    /**
     * Created lazily and shared by showLoginDialog and showLoginHint; each caller sets its own
     * text before showing it.
     */
    public LoginPromptDialog loginDialog;

    // 静态访问方法
    public static ArrayList<DirectoryListBean.InfoBean> getItems(HomeFragment fragment) {
        return fragment.items;
    }

    public static CommonAdapter<DirectoryListBean.InfoBean> getAdapter(HomeFragment fragment) {
        return fragment.adapter;
    }

    public static PopupWindow getCategoryPopup(HomeFragment fragment) {
        return fragment.categoryPopup;
    }

    public static void refreshHeader(HomeFragment fragment) {
        fragment.refreshTitle();
    }

    public static Context getContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static ArrayList<FreeClassListBean.InfoBean> getDatas(HomeFragment fragment) {
        return fragment.datas;
    }

    /**
     * getHostActivity, getOwnerActivity and getFragmentActivity all return the same mContext, so
     * they are interchangeable.
     */
    public static Activity getHostActivity(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Activity getOwnerActivity(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Activity getFragmentActivity(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static DownloadManager getDownloadManager(HomeFragment fragment) {
        return fragment.downloadManager;
    }

    public static DownloadTask getDownloadTask(HomeFragment fragment) {
        return fragment.downloadTask;
    }

    /**
     * If the dialog is already on screen, only its text is replaced and it is not shown a second
     * time.
     */
    private void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new LoginPromptDialog(mContext);
        }
        loginDialog.setContent("为了更好的体验完整做题功能，保存练习数据，请立即登录账号。\n登录后，你将获得更流畅的体验与服务");
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onDataRefresh() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void initView() {
        // stateView must exist before refreshTitle first runs, because it gates every presenter
        // load there.
        stateView = new HomeEmptyView(this,mContext);
        fl_content.addView(stateView);

        initCategoryPopup();
        initFreeClassList();

        // The login prompt is offered once, when the view is set up; resuming the fragment does
        // not show it again.
        if (!AppPrefs.isLogin()) {
            showLoginDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled result leaves the popup
        // closed.
        if (resultCode == Activity.RESULT_OK &&
                requestCode == REQUEST_CODE) {
            showCategoryPopup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen reloads the subject list and,
        // through refreshTitle, the remote data; it relies on initCategoryPopup having created
        // items and adapter.
        reloadItems();
        refreshStudyTime();
    }

    private void refreshTitle() {
        tvTitle.setText(AppPrefs.getDirectoryName3());
        // The title is updated every time, but the three network loads run only when the state
        // view allows requests; the banner load uses directory id 2, while the free-class load
        // uses directory id 3.
        if (stateView.canRequest()) {
            presenter.loadBanner(AppPrefs.getDirectoryId2());
            presenter.loadFreeClassList(1,AppPrefs.getDirectoryId3());
            presenter.loadCountDown();
        }
    }

    /**
     * Counts distinct days the screen was opened in the current week and shows it; for example,
     * opens on Monday, Monday again and Wednesday of one week give 1, 1, 2, and an open in the
     * next week resets to 1.
     */
    private void refreshStudyTime() {
        long lastTime = AppPrefs.getLastOpenTime();
        int thisWeekDays=AppPrefs.getThisWeekOpenDays();
        long now = System.currentTimeMillis();
        // A zero last-open time means no open has been recorded yet, so the count starts at 1.
        if(lastTime==0){
            AppPrefs.setThisWeekOpenDays(1);
            AppPrefs.setLastOpenTime(now);
        }else if(!TimeUtils.isSameDay(lastTime,now)){
            AppPrefs.setLastOpenTime(now);
            // The last-open time is moved forward before the week test, but the test still uses
            // the old lastTime captured above.
            if(TimeUtils.isSameWeek(lastTime,now)){
                AppPrefs.setThisWeekOpenDays(thisWeekDays + 1);
            }else{
                AppPrefs.setThisWeekOpenDays(1);
            }
        }
        // The current count is read back from AppPrefs after any update and put into the
        // study_time string resource.
        String timeHint = mContext.getString(R.string.study_time, String.valueOf(AppPrefs.getThisWeekOpenDays()));
        tv_study_time.setText(timeHint);
    }

    private void initCategoryPopup() {
        categoryPopup = new PopupWindow();
        categoryPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        categoryPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // An outside-touchable popup with a background drawable closes when the user touches
        // outside it; being focusable also lets it take key events such as Back.
        categoryPopup.setOutsideTouchable(true);
        categoryPopup.setBackgroundDrawable(new ColorDrawable());
        categoryPopup.setFocusable(true);

        // Created here and handed to the adapter below, which is why reloadItems must not run
        // before this method.
        items = new ArrayList<>();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_home, null);
        // The RecyclerView is looked up in the popup layout, not the fragment layout, so
        // ViewBinding does not touch it.
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_thin));
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter keeps this items list; later changes go through notifyDataSetChanged in
        // reloadItems.
        adapter = new HomeDirectoryAdapter(this,mContext, R.layout.item_text, items);
        adapter.setOnItemClickListener(new HomeItemListener(this));
        // A click on the popup's own content view, outside a list row, goes to
        // HomeDismissListener.
        contentView.setOnClickListener(new HomeDismissListener(this));
        recyclerView.setAdapter(adapter);

        categoryPopup.setContentView(contentView);
    }

    private void initFreeClassList() {
        // Shares datas with the adapter, so showFreeClasses only has to refill the list and
        // notify.
        freeClassAdapter = new FreeClassAdapter(this,mContext, R.layout.item_shouye_shiting, datas);
        freeClassAdapter.setOnItemClickListener(new FreeClassItemListener(this));

        rvClasses.setLayoutManager(new LinearLayoutManager(mContext));
        rvClasses.setAdapter(freeClassAdapter);
    }

    private void showCategoryPopup() {
        // Drops the popup just below the title text.
        categoryPopup.showAsDropDown(tvTitle);
    }

    private void reloadItems() {
        // Rebuilds from AppPrefs each time, so the list always mirrors the stored subjects plus
        // one extra entry.
        items.clear();
        List<DirectoryListBean.InfoBean> directories = AppPrefs.getDirectoryList3();
        items.addAll(directories);
        // The trailing entry has only a directory name set and is always last; with two stored
        // subjects the popup lists three rows.
        DirectoryListBean.InfoBean infoBean=new DirectoryListBean.InfoBean();
        infoBean.setDirectoryName("更多科目");
        items.add(infoBean);
        adapter.notifyDataSetChanged();
        // Refreshing the title here makes every subject reload also refresh the remote data.
        refreshTitle();
    }

    /**
     * Banner loader for the carousel; path is cast to String because showBanners passes
     * bannerImageUrls, a list of URL strings.
     */
    private class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            // Center-crop runs before rounding, so the 5 dp corners are cut on the final cropped
            // image; the same drawable covers both loading and failure.
            options.placeholder(R.drawable.zhanweitu_banner)
                    .error(R.drawable.zhanweitu_banner)
                    .transforms(new CenterCrop(),new RoundedCorners(DensityUtils.dip2px(context,5.0F)));
            Glide.with(context).load((String)path).apply(options).into(imageView);
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes the filtered banners list, which matches the carousel because both
        // lists were built together in showBanners.
        LunBoBean.InfoBean info = banners.get(position);
        // Only link types 0 and 6 act; a banner with any other type does nothing when clicked.
        switch (info.getLinkType()) {
            case 0:
                //Web Link
                Intent webIntent = new Intent(mContext, HtmlActivity.class);
                // The page URL goes through ApiConfig.buildUrl, while the share URL is the raw
                // newSrc.
                webIntent.putExtra("webview_url", ApiConfig.buildUrl(banners.get(position).getNewSrc(),mContext));
                webIntent.putExtra("WEBVIEW_ISSHARE", info.getIsShare());
                webIntent.putExtra("WEBVIEW_SHARE_URL", info.getNewSrc());
                startActivity(webIntent);
                break;
            case 6:
                openBannerItem(info);
                break;
        }
    }

    private void openBannerItem(LunBoBean.InfoBean info) {
        // Network is checked before login, so an offline user sees the network toast even when
        // logged out.
        if(!AppUtils.isNetworkConnected(mContext)){
            ToastUtil.show("亲，请检查网络");
            return;
        }

        if(!AppPrefs.isLogin()){
            showLoginHint();
            return;
        }

        String newTitle=info.getNewTitle();
        String newSrc=info.getNewSrc();
        // The local path of a downloaded PDF is stored in AppPrefs under its source URL, so a
        // stored path whose file still exists is shared instead of downloaded again.
        String localPath= AppPrefs.getStringPref(newSrc);
        File file=new File(localPath);
        if(!TextUtils.isEmpty(localPath)&&file.exists()){
            shareFile(mContext,localPath);
        }else {
            // Target is the download directory plus "/" plus the banner title plus ".pdf"; a title
            // of "Anatomy" gives <dir>/Anatomy.pdf.
            File downloadDir=AppUtils.getDirectory(mContext,getResources().getString(R.string.pdfDownLoadPath));
            String filePath=downloadDir.getAbsolutePath()
                    +"/"+newTitle+".pdf";
            // If the title would resolve to a path outside the download directory, for example
            // through "../", nothing is downloaded and no message is shown.
            if(!isInsideDirectory(downloadDir,new File(filePath))){
                return;
            }
            downloadTask= new DownloadTask();
            // The source URL serves as both the task id and the download address.
            downloadTask.setId(newSrc);
            downloadTask.setDownUrl(newSrc);
            downloadTask.setFilePath(filePath);
            downloadTask.setListener(mListener);
            downloadManager = DownloadManager.getInstance();
            downloadManager.enqueue(downloadTask);
        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved first; the directory itself
     * counts as outside, and any IOException also answers false.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            // Appending the separator stops a sibling with a shared prefix from passing: with base
            // /data/pdf, /data/pdf2/a.pdf is rejected while /data/pdf/a.pdf is accepted.
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Opens the system share chooser for an existing PDF; a missing file does nothing.
     */
    public void shareFile(Context context, String path) {
        // 构造要分享的文件Uri
        File file = new File(path);
        if (file.exists()) {

            // 构造分享的intent
            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_SEND);


            intent.addCategory(Intent.CATEGORY_DEFAULT);
            //兼容7.0
            Uri data;
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority read from resources must match a FileProvider declared in the
                // manifest, or getUriForFile throws.
                data = FileProvider.getUriForFile(mContext,
                        mContext.getResources().getString(R.string.fileProviderAuthorities), file);
            } else {
                data = Uri.fromFile(file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, data);
            intent.setType("application/pdf");
            try {
                // Any failure to start the chooser is only printed to the log, so the user sees no
                // error.
                context.startActivity(Intent.createChooser(intent, "分享至"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showBanners(LunBoBean result) {
        // A null or empty result keeps the banners already shown.
        if(result!=null&&result.getInfo()!=null&&result.getInfo().size()>0){
            // A new list replaces banners, while bannerImageUrls is cleared in place; the two are
            // then refilled together.
            banners = new ArrayList<>();

            if (bannerImageUrls!=null && bannerImageUrls.size()!=0) {
                bannerImageUrls.clear();
            }

            // Banners without an image are left out of both lists, so a click position matches
            // the banner shown.
            for(int i=0;i<result.getInfo().size();i++){

                String newImage = result.getInfo().get(i).getNewImage();
                if(!TextUtils.isEmpty(newImage)){
                    banners.add(result.getInfo().get(i));
                    bannerImageUrls.add(newImage);
                }
            }

            // Circle indicator centered, default page transform, auto-advance every 3000 ms, with
            // clicks routed to OnBannerClick on this fragment.
            homeBanner
                    .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                    .setImageLoader(new BannerImageLoader())
                    .setImages(bannerImageUrls)
                    .setBannerAnimation(Transformer.Default)
                    .setDelayTime(3000)
                    .isAutoPlay(true)
                    .setIndicatorGravity(BannerConfig.CENTER)
                    .setOnBannerListener(this)
                    .start();
        }
    }

    @Override
    public void showFreeClasses(FreeClassListBean result) {
        // An empty or missing info list leaves the current classes and their visibility unchanged.
        if (result.getInfo()!=null && result.getInfo().size()>0) {
            datas.clear();
            datas.addAll(result.getInfo());
            if (datas.size() <= 0) {
                tvShipinke.setVisibility(View.GONE);
                rvClasses.setVisibility(View.GONE);
            } else {
                tvShipinke.setVisibility(View.VISIBLE);
                rvClasses.setVisibility(View.VISIBLE);
                freeClassAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showCountDown(CountDownResult result) {
        // The day count is inserted into the exam_countdown string and highlighted from index 6
        // for its own length; a count of 45 colors and bolds indexes 6 to 8.
        String text = result.getInfo().getDayNum()+"";
        String source = mContext.getString(R.string.exam_countdown,text);
        SpannableString ss = new SpannableString(source);

        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tg_color1)), 6, 6+text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 6, 6+text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_exam_countdown.setText(ss);
    }

    @Override
    public void showWordsPlan(WordsPlanResult result) {
        // When isIsPerform is true, WordsPlanDialog is shown; otherwise WordsActivity opens
        // directly.
        if (result.getInfo().isIsPerform()) {
            WordsPlanDialog dialog = new WordsPlanDialog(mContext);
            dialog.show();
        } else {
            startActivity(new Intent(mContext,WordsActivity.class));
        }
    }

    @Override
    public void showPracticeStats(ZuoTiTongJi zuoTiTongJi) {

    }

    /**
     * Same shared dialog as showLoginDialog, with the download text; used when a logged-out user
     * taps a PDF banner.
     */
    private void showLoginHint(){
        if (loginDialog == null) {
            loginDialog = new LoginPromptDialog(mContext);
        }
        loginDialog.setContent("登录后可以免费下载独家学习资料");
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    /**
     * One handler serves all twelve views; HomeFragment_ViewBinding attaches a listener to each of
     * these ids.
     */
    @OnClick({R.id.iv_xiala,R.id.iv_search,R.id.iv_zhineng,R.id.iv_wodebiji,R.id.tv_zhangjie
            ,R.id.tv_zhenti,R.id.tv_wodecuoti,R.id.tv_wodeshoucang,R.id.tv_datijilu,
            R.id.tv_title, R.id.iv_report, R.id.iv_beidanci})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title text and the drop-down arrow both open the subject popup.
            case R.id.tv_title:
            case R.id.iv_xiala:
                showCategoryPopup();
                break;
            case R.id.iv_search:
                MobclickAgent.onEvent(mContext,"HOME_SOUSUO");
                startActivity(new Intent(mContext,SearchActivity.class));
                break;
            case R.id.iv_zhineng:
                MobclickAgent.onEvent(mContext,"HOME_ZHINENGLIANXI");
                Intent intent=new Intent(mContext,TiKuKaoShiActivity.class);
                intent.putExtra("tag","intelligenBrush");
                startActivity(intent);
                break;
            case R.id.iv_wodebiji:
                MobclickAgent.onEvent(mContext,"HOME_WODEBIJI");
                startActivity(new Intent(mContext,MyNoteListActivity.class));
                break;
            case R.id.iv_report:
                MobclickAgent.onEvent(mContext,"HOME_XUEXIBAOGAO");
                Intent reportIntent=new Intent(mContext,HtmlActivity.class);
                // The report page URL carries the user id as uid and the current directory id 3 as
                // sid; uid 7 and sid 12 give ...learninfo_zy.html?uid=7&sid=12.
                String url=ApiConfig.mobileBaseUrl+"/bk/zytest/learninfo_zy.html?"
                        +"uid="+AppPrefs.getUserID()+"&sid="+AppPrefs.getDirectoryId3();
                reportIntent.putExtra("webview_url", url);
                startActivity(reportIntent);
                break;
            case R.id.iv_beidanci:
                // Opens nothing directly; the words-plan result is handled by showWordsPlan, which
                // picks between the dialog and WordsActivity.
                presenter.loadWordsPlan(AppPrefs.getUserID());
                break;
            case R.id.tv_zhangjie:
                MobclickAgent.onEvent(mContext,"HOME_ZHANGJIELIANXI");
                Intent zhangjieIntent=new Intent(mContext,PaperListActivity.class);
                // PaperListActivity gets special_id 4 here and 2 for the tv_zhenti case below.
                zhangjieIntent.putExtra("special_id",4);
                startActivity(zhangjieIntent);
                break;
            case R.id.tv_zhenti:
                MobclickAgent.onEvent(mContext,"HOME_ZHENTIMOKAO");
                Intent zhentiIntent=new Intent(mContext,PaperListActivity.class);
                zhentiIntent.putExtra("special_id",2);
                startActivity(zhentiIntent);
                break;
            case R.id.tv_wodecuoti:
                MobclickAgent.onEvent(mContext,"HOME_ZUOCUODETI");
                Intent cuotiIntent=new Intent(mContext,ViewPagerActivity.class);
                // ViewPagerActivity gets TiKU_TYPE 1, 2 or 3 depending on which of the three list
                // buttons was tapped.
                cuotiIntent.putExtra("TiKU_TYPE",1);
                startActivity(cuotiIntent);
                break;
            case R.id.tv_wodeshoucang:
                MobclickAgent.onEvent(mContext,"HOME_SHOUCANGDETI");
                Intent shoucangIntent=new Intent(mContext,ViewPagerActivity.class);
                shoucangIntent.putExtra("TiKU_TYPE",2);
                startActivity(shoucangIntent);
                break;
            case R.id.tv_datijilu:
                MobclickAgent.onEvent(mContext,"HOME_ZUOTIJILU");
                Intent datijiluIntent=new Intent(mContext,ViewPagerActivity.class);
                datijiluIntent.putExtra("TiKU_TYPE",3);
                startActivity(datijiluIntent);
                break;
        }
    }
}
