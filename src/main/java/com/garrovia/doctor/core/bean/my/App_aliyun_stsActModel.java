package com.garrovia.doctor.core.bean.my;

import lombok.Data;

/**
 * Common/get_aliyun_sts: temporary OSS credentials and where uploads go. An uploaded file's url
 * is oss_domain + dir + file name.
 */
@Data
public class App_aliyun_stsActModel {
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String Expiration;
    private String endpoint;
    private String imgendpoint;
    private String bucket;
    private String dir;
    private String oss_domain;
}
