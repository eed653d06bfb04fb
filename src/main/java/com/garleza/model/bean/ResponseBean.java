package com.garleza.model.bean;

import java.io.Serializable;

/**
 * 接口返回的统一结构: code 为结果码("1"/"SUCCESS" 成功, "2" 提示, "1002" 登录失效),
 * msg 与 message 为服务端给出的提示文字, data 为业务数据。
 */
public class ResponseBean<T> implements Serializable {

    public String code;

    public String msg;

    public String message;

    public T data;

    public String result;

    public ResponseBean() {
    }
}
