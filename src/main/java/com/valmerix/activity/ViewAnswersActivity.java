package com.valmerix.activity;

/**
 * The answers screen. The first commit only closes it (SwitchClickListener's kind 4, its back
 * button), and nothing starts it.
 */
public class ViewAnswersActivity extends BaseActivity {
}
