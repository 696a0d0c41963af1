/*
 * Pairs a type name with an int integration value.
 */
package com.fy.fyzf.bean;

public class RulesBean {

    public String typeName;
    public int integration;

    public String getTypeName() {
        return typeName;
    }

    public int getIntegration() {
        return integration;
    }
}
