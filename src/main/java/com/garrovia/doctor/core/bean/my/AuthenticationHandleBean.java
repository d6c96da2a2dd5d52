/*
 * Holds three strings; Lombok @Data generates accessors such as getRequestId and setVerifyToken.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class AuthenticationHandleBean {
    private String RequestId;
    private String VerifyToken;
    private String BizId;
}
