package app.api.service;

import app.api.ApiClientFactory;
import app.util.AppPrefs;

import com.zalvetra.doctor.bean.result.LiveClassResult;

import m.na;

/**
 * 直播课程列表 API 服务
 */
public class LiveClassApi {

    /**
     * Skips SchedulerUtils.schedulersTransformer, unlike most calls here, and DirectoryId2 comes
     * from AppPrefs at call time.
     */
    public na<LiveClassResult> getLiveClass(int pageIndex) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getLiveClass(pageIndex, 0, AppPrefs.getDirectoryId2(), 25, 1)
                .c(m.i.c_2.XN())
                .b(m.a.b.a_2.lh());
    }
}
