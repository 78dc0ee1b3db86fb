package com.ixrotra.new_data_poetry_1650.entitys;

/**
 * The resource server's wrapper answer; code 10000 means success, and data then holds the address
 * of the actual data.
 */
public class VtbBaseResult {

    /**
     * 状态码
     */
    private int code;
    /**
     * 提示信息
     */
    private String msg;
    /**
     * 数据
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
