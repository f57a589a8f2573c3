package com.jalletia.activity;

/**
 * A page activity shown inside a tab.
 */
public class MyPageTabActivity extends MyPageActivity {
}
