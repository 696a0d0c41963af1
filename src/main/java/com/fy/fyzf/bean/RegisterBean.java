/*
 * A write-only holder of the registration fields: user name, mobile, a code, a password and a
 * company name. Each is set through its own setter and stays null until then.
 */
package com.fy.fyzf.bean;

/**
 * Body of the join request.
 */
public class RegisterBean {

    public String userName;
    public String userMobile;
    public String code;
    public String userPwd;
    public String companyName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
