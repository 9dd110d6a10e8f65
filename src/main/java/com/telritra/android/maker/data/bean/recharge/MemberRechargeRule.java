/*
 * Holds the rule list. Each nested entry keeps its name and price as private Strings with no
 * setters, and exposes them through getters.
 */
package com.telritra.android.maker.data.bean.recharge;

import java.io.Serializable;
import java.util.List;

/**
 * Member recharge rules (/app/member-recharge-rule/query).
 */
public class MemberRechargeRule implements Serializable {
    public List<MemberRechargeRuleListDTO> member_recharge_rule_list;

    public static class MemberRechargeRuleListDTO implements Serializable {
        private String name;
        private String real_price;

        public String getName() {
            return name;
        }

        /**
         * Returns the price exactly as text, unparsed.
         */
        public String getRealPrice() {
            return real_price;
        }
    }
}
