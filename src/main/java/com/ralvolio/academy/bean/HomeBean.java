/*
 * Mutable holder grouping four lists and one untyped value, with three nested static classes
 * describing the list elements. LunboimgBean and TuijianimgBean share the same four String fields,
 * while KechengBean nests a Jiangshi2Bean. Every getter hands back the stored reference and every
 * setter replaces it, so lists are shared rather than copied and each field stays null until set.
 */
package com.ralvolio.academy.bean;

import java.util.List;

public class HomeBean {

    /**
     * Declared as Object and capitalised unlike the other fields; its accessors are still
     * getZhuanlan and setZhuanlan, and callers must check the runtime type before casting.
     */
    private Object Zhuanlan;
    private List<LunboimgBean> lunboimg;
    private List<TuijianimgBean> tuijianimg;
    private List<KechengBean> kecheng;
    /**
     * Wildcard element type: items can be read only as Object, and nothing but null can be added
     * through this reference.
     */
    private List<?> fenlei;

    public Object getZhuanlan() {
        return Zhuanlan;
    }

    public void setZhuanlan(Object Zhuanlan) {
        this.Zhuanlan = Zhuanlan;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean, and null comes back if setLunboimg was never called.
     */
    public List<LunboimgBean> getLunboimg() {
        return lunboimg;
    }

    public void setLunboimg(List<LunboimgBean> lunboimg) {
        this.lunboimg = lunboimg;
    }

    public List<TuijianimgBean> getTuijianimg() {
        return tuijianimg;
    }

    public void setTuijianimg(List<TuijianimgBean> tuijianimg) {
        this.tuijianimg = tuijianimg;
    }

    public List<KechengBean> getKecheng() {
        return kecheng;
    }

    public void setKecheng(List<KechengBean> kecheng) {
        this.kecheng = kecheng;
    }

    public List<?> getFenlei() {
        return fenlei;
    }

    public void setFenlei(List<?> fenlei) {
        this.fenlei = fenlei;
    }

    /**
     * Element type of lunboimg; each field is a plain String with no validation.
     */
    public static class LunboimgBean {

        private String id;
        private String lbt_title;
        private String lbt_img;
        private String lbt_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLbt_title() {
            return lbt_title;
        }

        public void setLbt_title(String lbt_title) {
            this.lbt_title = lbt_title;
        }

        public String getLbt_img() {
            return lbt_img;
        }

        public void setLbt_img(String lbt_img) {
            this.lbt_img = lbt_img;
        }

        public String getLbt_url() {
            return lbt_url;
        }

        public void setLbt_url(String lbt_url) {
            this.lbt_url = lbt_url;
        }
    }

    /**
     * Same four fields as LunboimgBean, but a separate type, so a List<LunboimgBean> cannot be
     * assigned to tuijianimg without copying into new objects.
     */
    public static class TuijianimgBean {

        private String id;
        private String lbt_title;
        private String lbt_img;
        private String lbt_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLbt_title() {
            return lbt_title;
        }

        public void setLbt_title(String lbt_title) {
            this.lbt_title = lbt_title;
        }

        public String getLbt_img() {
            return lbt_img;
        }

        public void setLbt_img(String lbt_img) {
            this.lbt_img = lbt_img;
        }

        public String getLbt_url() {
            return lbt_url;
        }

        public void setLbt_url(String lbt_url) {
            this.lbt_url = lbt_url;
        }
    }

    /**
     * Element type of kecheng; apart from jiangshi2 and shipin, every field is held as a String
     * exactly as set, with no parsing or range checks.
     */
    public static class KechengBean {

        private String id;
        private String guankan;
        private String mingcheng;
        private String kecheng_tu;
        private String jiage;
        private String bofang_yingxiao;
        private String bofang;
        private String paixu;
        private String zuozhe;
        /**
         * Nested object rather than a flat field, so reading its name needs a null check on
         * jiangshi2 first.
         */
        private Jiangshi2Bean jiangshi2;
        /**
         * Untyped like Zhuanlan; callers must inspect the runtime type of the stored value.
         */
        private Object shipin;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGuankan() {
            return guankan;
        }

        public void setGuankan(String guankan) {
            this.guankan = guankan;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public void setMingcheng(String mingcheng) {
            this.mingcheng = mingcheng;
        }

        public String getKecheng_tu() {
            return kecheng_tu;
        }

        public void setKecheng_tu(String kecheng_tu) {
            this.kecheng_tu = kecheng_tu;
        }

        public String getJiage() {
            return jiage;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public String getBofang_yingxiao() {
            return bofang_yingxiao;
        }

        public void setBofang_yingxiao(String bofang_yingxiao) {
            this.bofang_yingxiao = bofang_yingxiao;
        }

        public String getBofang() {
            return bofang;
        }

        public void setBofang(String bofang) {
            this.bofang = bofang;
        }

        public String getPaixu() {
            return paixu;
        }

        public void setPaixu(String paixu) {
            this.paixu = paixu;
        }

        public String getZuozhe() {
            return zuozhe;
        }

        public void setZuozhe(String zuozhe) {
            this.zuozhe = zuozhe;
        }

        public Jiangshi2Bean getJiangshi2() {
            return jiangshi2;
        }

        public void setJiangshi2(Jiangshi2Bean jiangshi2) {
            this.jiangshi2 = jiangshi2;
        }

        public Object getShipin() {
            return shipin;
        }

        public void setShipin(Object shipin) {
            this.shipin = shipin;
        }

        /**
         * Holds id, name and yz as Strings; used here as the type of KechengBean.jiangshi2.
         */
        public static class Jiangshi2Bean {

            private String id;
            private String name;
            private String yz;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getYz() {
                return yz;
            }

            public void setYz(String yz) {
                this.yz = yz;
            }
        }
    }
}
