package com.garleza.workflow.util;

import android.os.Bundle;

/**
 * 菜单id对应的审批详情页路由
 */
public class MenuRouter {

    /**
     * @param menuId 菜单id
     * @param bundle 详情页参数(见 ActivityLauncher.buildDetailBundle)，没有 menuId 时补上
     * @return 该菜单审批详情页的路由，没有对应详情页时返回null
     */
    public static String getRouteName(int menuId, Bundle bundle) {
        if (bundle != null && !bundle.containsKey("menuId")) {
            bundle.putInt("menuId", menuId);
        }
        switch (menuId) {
            case 20001:
            case 20002:
            case 20003:
            case 20004:
            case 20005:
                return "formApproveDetail";
            case 2020100:
            case 2020210:
            case 2020220:
                return "job_act_work_plan_sel_detail";
            case 2040100:
                return "reimburseDetail";
            case 2040101:
            case 3021001:
                return "pettyCashReimDetail";
            case 2040300:
            case 2040500:
                return "paymentDetail";
            case 2040701:
                return "InvoicesAddApproveActivity";
            case 2040702:
                return "InvoicesDelApproveActivity";
            case 3020101:
            case 3020102:
                return "CostUpdateApproveActivity";
            case 3020103:
            case 3020104:
            case 3020111:
            case 3020112:
                return "costOneForecastDetail";
            case 3020601:
            case 3020602:
                return "datumManagerActFileApproveDetail";
            case 3020603:
                return "datumManagerActFileHandleDetail";
            case 3021000:
                return "pettyCashApproveDetail";
            case 3021002:
                return "forecastApproveDetail";
            case 3030500:
                return "greenApproveDetail";
            case 3040400:
                return "purchaseActApproveDetail";
            case 3050201:
            case 3050202:
            case 3050203:
            case 3050204:
                return "stores_approve_detail";
            case 3050301:
            case 3050302:
            case 3050303:
                return "nurseryApproveDetail";
            case 3060300:
                return "material_act_viruspredent_detail";
            default:
                return null;
        }
    }
}
