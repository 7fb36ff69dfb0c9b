/*
 * Base for controllers: each subclass supplies a context string, and shared helpers read tenant,
 * channel and all other values from request parameters.
 */
package cn.com.qj.bff.springmvc;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.WebUtils;

public abstract class SpringmvcController {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    protected abstract String getContext();

    protected String getTenantCode(HttpServletRequest request) {
        return request.getParameter("tenantCode");
    }

    protected String getChannelCode(HttpServletRequest request) {
        return request.getParameter("channelCode");
    }

    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        // With an empty prefix every parameter is copied; Spring's WebUtils stores a multi-valued
        // parameter as a String array.
        return WebUtils.getParametersStartingWith(request, "");
    }
}
