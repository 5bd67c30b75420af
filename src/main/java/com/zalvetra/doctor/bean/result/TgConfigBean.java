/*
 * Holds the global configuration reply, whose Info carries two strings, AliCdn and DownLoad. They
 * are stored and returned unchanged, with no trimming or URL checks, so callers building addresses
 * from them must handle null or empty values.
 */
package com.zalvetra.doctor.bean.result;

/**
 * 全局配置 (api/config)
 */
public class TgConfigBean extends BaseResult {

    public InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public String AliCdn;
        public String DownLoad;

        public String getAliCdn() {
            return AliCdn;
        }

        public void setAliCdn(String AliCdn) {
            this.AliCdn = AliCdn;
        }

        public String getDownLoad() {
            return DownLoad;
        }

        public void setDownLoad(String DownLoad) {
            this.DownLoad = DownLoad;
        }
    }
}
