/*
 * A plain data holder for a selection panel made of two public lists. The first holds category
 * entries, each with a display name, post type, hint and selected flag. The second is a list of
 * lists of field groups. Each field group carries a name and a list of ValuesBean, and each
 * ValuesBean names a sub-field and lists its selectable ValueBean options. Selection state is kept
 * only in the isSelected flags at category and option level.
 */
package com.mellelor.rent.ppview;

import java.io.Serializable;
import java.util.List;

public class PPBean {


    public List<ClassifyBean> classify;

    /**
     * A nested list: each inner list is a separate group of FieldsBean, so callers index twice,
     * first the group and then the field within it.
     */
    public List<List<FieldsBean>> fields;

    public static class ClassifyBean {
        /**
         * displayName : 出租
         * postType : 1101
         * hint :
         * isSelected : true
         */

        public String       displayName;
        public String       postType;
        public String       hint;
        /**
         * Marks the chosen category; nothing in this class keeps the flag unique across the list.
         */
        public  boolean isSelected;
    }

    public static class FieldsBean {
        /**
         * dataType : 1
         * displayName : 我发的
         * fieldName : mydate
         * values : [{"field":"date","value":[{"fileValue":"","displayValue":"本周","isSelected":true},{"fileValue":"","displayValue":"本月","isSelected":false},{"fileValue":"","displayValue":"最近三个月","isSelected":false},{"fileValue":"","displayValue":"最近半年","isSelected":false},{"fileValue":"","displayValue":"最近半个月","isSelected":false}]},{"field":"top","value":[{"fileValue":"0","displayValue":"不限","isSelected":true},{"fileValue":"1","displayValue":"有图","isSelected":false},{"fileValue":"2","displayValue":"无图","isSelected":false},{"fileValue":"3","displayValue":"新发","isSelected":false},{"fileValue":"4","displayValue":"顶置","isSelected":false}]}]
         */

        public String             dataType;
        public String             displayName;
        public String             fieldName;
        /**
         * Each entry is one sub-field of this field, like the date and top entries in the sample
         * above, with its own option list.
         */
        public List<ValuesBean> values;

        public static class ValuesBean {
            /**
             * field : date
             * value : [{"fileValue":"","displayValue":"本周","isSelected":true},{"fileValue":"","displayValue":"本月","isSelected":false},{"fileValue":"","displayValue":"最近三个月","isSelected":false},{"fileValue":"","displayValue":"最近半年","isSelected":false},{"fileValue":"","displayValue":"最近半个月","isSelected":false}]
             */

            public String            field;
            public List<ValueBean> value;

            /**
             * Only this innermost class implements Serializable, so an option can go through Java
             * serialization on its own while its enclosing beans cannot.
             */
            public static class ValueBean implements Serializable {
                /**
                 * fileValue :
                 * displayValue : 本周
                 * isSelected : true
                 */

                public String  fileValue;
                public String displayValue;
                /**
                 * In the sample, each option list has exactly one entry with isSelected true; the
                 * class itself does not enforce that.
                 */
                public  boolean isSelected;
            }
        }
    }
}
