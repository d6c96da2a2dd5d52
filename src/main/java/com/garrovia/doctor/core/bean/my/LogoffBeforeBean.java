package com.garrovia.doctor.core.bean.my;

import lombok.Data;

/**
 * User/logoff_before: the page that explains deleting the account.
 */
@Data
public class LogoffBeforeBean {
    private String url;
}
