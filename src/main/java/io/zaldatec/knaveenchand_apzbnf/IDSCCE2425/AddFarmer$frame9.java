/*
 * Restores one saved answer into the form for FillFields, which runs this body once for each key
 * and value pair of the record.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.lists.LList;

/**
 * Frame of FillFields' loop body, selector 187 of AddFarmer$frame.
 */
public class AddFarmer$frame9 extends ModuleBody {
    /**
     * Puts one saved answer, a pair of field id and text, back into that field.
     */
    public static Object lambda149proc(Object pair) throws Throwable {
        // Items are 1-based, so the pair ("CCEQ03", "North") gives the id "CCEQ03" as item 1 and
        // the answer "North" as item 2.
        Object id = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(pair, AddFarmer.Lit116), AddFarmer.Lit124, "select list item");
        Object answer = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(pair, AddFarmer.Lit44), AddFarmer.Lit124, "select list item");
        return AddFarmer.setText(AddFarmer.component(id), AddFarmer.Lit159, answer);
    }
}
