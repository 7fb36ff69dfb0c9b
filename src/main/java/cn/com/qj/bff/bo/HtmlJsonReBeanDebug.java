/*
 * A reply bean that adds nothing and only hands its payload to the parent constructor.
 */
package cn.com.qj.bff.bo;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

public class HtmlJsonReBeanDebug extends HtmlJsonReBean {

    public HtmlJsonReBeanDebug(Object dataObj) {
        super(dataObj);
    }
}
