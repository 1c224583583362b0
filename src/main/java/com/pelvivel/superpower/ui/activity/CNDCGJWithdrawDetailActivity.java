/*
 * WithdrawDetailActivity under this class name, with nothing added or changed.
 */
package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.withdraw.WithdrawDetailActivity;

public class CNDCGJWithdrawDetailActivity extends WithdrawDetailActivity {
}
