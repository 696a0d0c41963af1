/*
 * Groups and options are filled through the setters. typeId identifies a group as a string, while
 * each option's id is an Integer that can be null. Selection lives only in Children.selected,
 * which starts false; the group keeps no count of selected options, so callers must scan children.
 * typeName and value have setters but no getters and are read from the public fields.
 */
package com.fy.fyzf.bean;

import java.util.List;

/**
 * One group of the "more" filter popup and its options (built in code, not parsed).
 */
public class FiltrateBean {

    public String typeName;
    public String typeId;
    public List<Children> children;

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public static class Children {

        public String value;
        public Integer id;
        /**
         * Per-option selection state; changed only through setSelected, with nothing here limiting
         * how many options in a group can be selected.
         */
        public boolean selected;

        public void setValue(String value) {
            this.value = value;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
