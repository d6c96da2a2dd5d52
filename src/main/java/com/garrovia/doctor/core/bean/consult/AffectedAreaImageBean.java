package com.garrovia.doctor.core.bean.consult;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 受损部位及症状图片实体类
 */
@Data
public class AffectedAreaImageBean implements Serializable {
    //文件类型
    private String file_type;
    //文件位置
    private String file_url;
    //文件缩略图
    private String file_thumbnail;
}
