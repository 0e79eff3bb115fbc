/*
 * Extends BaseService with an init override that does nothing.
 */
package com.zalrotor.mall.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void init() {

    }
}
