/*
 * Gson type token for List<RiskQuestion>, so that a JSON array can be parsed into that generic
 * list type despite type erasure.
 */
package com.quarora.easyinvest.mycount.activity;

import com.google.gson.reflect.TypeToken;
import com.quarora.easyinvest.mycount.bean.RiskQuestion;

import java.util.List;

final class RiskQuestionListToken extends TypeToken<List<RiskQuestion>> {
    final RiskTestActivity activity;

    RiskQuestionListToken(RiskTestActivity activity) {
        this.activity = activity;
    }
}
