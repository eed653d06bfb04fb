package com.garleza.work;

import android.app.Activity;
import android.os.Bundle;

import com.garleza.base.util.RouterUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.workflow.util.ActivityLauncher;
import com.garleza.workflow.util.MenuRouter;

/**
 * 审批列表打开一条审批：按菜单(业务)id找到它的详情页路由。
 */
public class ApprovalNavigator {

    /**
     * @param menuId         菜单(业务)id，决定打开哪个详情页
     * @param id             单据id (dataPkId)
     * @param nodeInstanceId 当前审批节点
     * @param approve        详情页的 "Approve" 参数：待我审批的为 true，我发起的为 false
     * @param requestCode    详情页关闭后结果按此码返回
     */
    public static void startApproval(Activity activity, int menuId, String id, String nodeInstanceId,
                                     boolean approve, int requestCode) {
        String route = detailRoute(menuId);
        if (route == null) {
            ToastUtils.showToast("暂不支持查看该审批");
            return;
        }
        Bundle bundle = ActivityLauncher.buildDetailBundle(id, menuId, approve);
        bundle.putString("NodeInstanceId", nodeInstanceId);
        RouterUtils.openForResultWithBundle(activity, route, bundle, requestCode);
    }

    /** 与工作圈打开详情所用的路由相同；其余按 MenuRouter */
    private static String detailRoute(int menuId) {
        switch (menuId) {
            case 2010200:
                return "check_work_leave_detail";
            case 2010300:
                return "check_work_act_destory_holiday_detail";
            case 2010400:
                return "check_work_act_addwork_detail";
            case 2010500:
                return "check_work_go_out_detail";
            case 2010600:
                return "check_work_act_travel_submit_detail";
            case 2010800:
                return "check_work_rest_apply_detail";
            case 2020300:
                return "job_act_problem_upload_detail";
            case 2030200:
                return "workContractDetail";
            case 2030310:
                return "paper_detail";
            case 2030320:
                return "buy_detail";
            case 2030330:
                return "usecar_detail";
            case 2030340:
                return "getgoods_detail";
            case 2030350:
                return "alluse_detail";
            case 2030360:
                return "conversion_detail";
            case 2030370:
                return "recruit_detail";
            case 2040200:
                return "contractPaymentDetail";
            case 2040400:
                return "pettyCashApproveDetail";
            case 2040600:
                return "smallActApproveDetail";
            case 2070100:
                return "compactClearApplyDetail";
            case 2070200:
                return "compactReceiptDetail";
            case 3020105:
            case 3020108:
            case 3020109:
                return "CostUpdateApproveActivity";
            case 3030501:
            case 3030502:
            case 3030503:
            case 3030504:
                return "greenApproveDetail";
            case 3040600:
                return "compactDetailNew";
            case 3050101:
                return "chattelAddedDetail";
            case 3050102:
            case 3050103:
            case 3050104:
            case 3050105:
            case 3050106:
                return "chattelChattelDetail";
            case 3050304:
                return "nurseryApproveDetail";
            default:
                return MenuRouter.getRouteName(menuId, null);
        }
    }
}
