/*
 * Reply envelope of result code, message and payload, readable only through Lombok getters.
 */
package cn.com.qj.bff.core.bean;

import lombok.Getter;

@Getter
public class HtmlJsonReBean {

    private String sysRecode = "success";
    private String msg;
    private Object dataObj;

    /**
     * Keeps the default success code; msg stays null.
     */
    public HtmlJsonReBean(Object dataObj) {
        this.dataObj = dataObj;
    }

    public HtmlJsonReBean(String sysRecode, String msg) {
        this.sysRecode = sysRecode;
        this.msg = msg;
    }
}
