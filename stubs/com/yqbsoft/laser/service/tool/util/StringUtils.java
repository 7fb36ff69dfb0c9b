// Stand-in for the platform's string helper (not served): commons-lang3's StringUtils.
package com.yqbsoft.laser.service.tool.util;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
