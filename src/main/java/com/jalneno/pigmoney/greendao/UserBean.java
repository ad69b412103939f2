/*
 * Holds one user profile as plain fields, each with its own getter and setter, so it can be filled
 * from a server response by field name and stored as one row by UserBeanDao. When reading a row,
 * the DAO builds the object through the all-fields constructor. When binding a row, it reads
 * values back through the getters. So the constructor's argument order must stay in step with the
 * DAO's column order. No method here checks or converts a value; every field is stored exactly as
 * given.
 */
package com.jalneno.pigmoney.greendao;

/**
 * Entity mapped to table "USER_BEAN".
 * Field names are the JSON names of the server's user object (Gson). vip_time is "yyyy-MM-dd HH:mm:ss",
 * vip_status "0" none, "1" timed, "2" permanent.
 */
public class UserBean {

    /**
     * Local row key, separate from user_id: it is null on a new object, and UserBeanDao sets it to
     * the row id after an insert.
     */
    private Long itemid;
    private String user_id;
    private String user_name;
    private String img_url;
    private String create_time;
    private String vip_time;
    private String vip_status;
    private String model;
    private String channel;
    private String osversion;
    private String version;
    /**
     * Primitive, so it is 0 when never set and can never be null; the DAO stores it in a NOT NULL
     * column and always binds it.
     */
    private long expNum;
    private String pid;

    public UserBean() {
    }

    /**
     * Arguments run in the table's column order, itemid first and pid last. UserBeanDao.readEntity
     * passes cursor columns 0 to 12 in exactly this order, so reordering parameters would silently
     * swap values of the same type.
     */
    public UserBean(Long itemid, String user_id, String user_name, String img_url, String create_time, String vip_time, String vip_status, String model, String channel, String osversion, String version, long expNum, String pid) {
        this.itemid = itemid;
        this.user_id = user_id;
        this.user_name = user_name;
        this.img_url = img_url;
        this.create_time = create_time;
        this.vip_time = vip_time;
        this.vip_status = vip_status;
        this.model = model;
        this.channel = channel;
        this.osversion = osversion;
        this.version = version;
        this.expNum = expNum;
        this.pid = pid;
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getVip_time() {
        return vip_time;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getExpNum() {
        return expNum;
    }

    public void setExpNum(long expNum) {
        this.expNum = expNum;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
