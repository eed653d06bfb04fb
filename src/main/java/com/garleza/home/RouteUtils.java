/*
 * Translates numeric menu ids into route name strings and checks whether the current clock time
 * lies inside an HH:mm window. getWorkRoute covers workflow, log, approval, expense and document
 * menus, and getActRoute covers project menus; both return null for an id they do not know. Some
 * ids also store an image directory name through UserPrefs besides returning a route, so a lookup
 * can have a side effect. isTimeInRange compares only hours and minutes and does not use the two
 * lookups.
 */
package com.garleza.home;

import android.text.TextUtils;

import com.garleza.model.util.UserPrefs;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RouteUtils {

    /**
     * 工作流路由
     */
    public static String getWorkRoute(int id) {
        // Each matched id sets route and breaks out of the switch. An unmatched id falls to
        // default and returns null, so callers must handle null. Only id 2030500 touches UserPrefs
        // here; every other case is a pure lookup.
        String route = null;
        switch (id) {
            case 2010100:  //考勤
                route = "checkWorkAttendance";
                break;
            case 2010200:  //请假
                route = "checkWorkLeaveMain";
                break;
            case 2010300:
                route = "check_work_act_destory_holiday";
                break;
            case 2010400: //加班
                route = "check_work_act_addwork";
                break;
            case 2010500: //外出
                route = "check_work_act_go_out";
                break;
            case 2010600: //出差
                route = "check_work_act_travel_submit";
                break;
            case 2010700:
                route = "check_work_act_travel_manager";
                break;
            case 2010800:
                route = "check_work_rest_apply";
                break;
            // 日志
            case 2020100:  //日志
                route = "job_act_day_work";
                break;
            case 2020200:
                route = "job_act_work_plan_sel";  //查看计划
                break;
            case 2020300: //工作问题
                route = "job_act_problem_upload";  //添加问题
                break;
            case 2020400:
                route = "job_act_my_work_plan";  //我的计划
                break;

            // 审批
            case 2030200:   //增补合同审批
                route = "work_act_add_contract";
                break;
            case 2030300:   // 用印申请
                route = "work_act_other_approval";
                break;
            case 2030310:   // 证照申请
                route = "workActPapersApproval";
                break;
            case 2030400:   // 审批流(OA)
                route = "work_act_approval_flow";
                break;

            case 2030500:  //云盘
                // The image directory is written before the route is returned, so it changes even
                // if the caller never opens the route.
                UserPrefs.setImageDir("cloud");
                route = "cloudDiskMain";
                break;
            // 费用管理
            case 2040100: //员工报销
                route = "reimburseMain";
                break;
            case 2040200: // 请款单
                route = "contractPaymentList";
                break;
            case 2070200: // 合同请款: the receipt contracts' list
                route = "compactPaymentList";
                break;
            case 2040500:  //付款
            // 2040500 falls through to this case, so both ids give the same payment route.
            case 2040300:
                route = "financeActPayment";
                break;
            case 2040400: // 备用金
            // 3021000 and 2040400 both resolve to the petty cash route.
            case 3021000: // 备用金
                route = "pettyCashMain";
                break;
            case 2040600:  // 小额资金
                route = "smallActMain";
                break;
            case 2040700:
                route = "invoicesMain";
                break;
            //文件管理
            case 2050100:  //公司发文
                route = "doc_act_letters";
                break;
            case 2050200:
                route = "doc_act_meeting";
                break;
            case 2050300:
                route = "docActRules";
                break;
            case 2050400:
                // This is the same base route as 2050300 with a type=standard query added, so both
                // ids name docActRules and differ only in the query.
                route = "docActRules?type=standard";
                break;
            case 2060001:
                route = "deedBoxMain";
                break;
            case 2070100:    //合同清单
                route = "compactClearMain";
                break;
            case 3021002:    //项目管理
                route = "forecastProjectMain";
                break;

            case 4000010:
                route = "workCircleMain";
                break;
            default:
                break;
        }
        return route;
    }

    /**
     * 工程菜单路由
     */
    public static String getActRoute(int id) {
        // Image directory handling depends on the id. Most matches fall through to the check below
        // and set it to mc. 3060600 sets bzk and returns early. 3020900 returns before any
        // directory is set. An unknown id returns null and leaves UserPrefs untouched.
        String route = null;
        switch (id) {
            case 3010100:
                route = "control_act_projectinfo";
                break;
            case 3010300:
                route = "control_act_bid_record";
                break;
            case 3010400:
                route = "control_act_net_link";
                break;
            case 3020600:  // 档案
                route = "datumManagerActMain";
                break;
            case 3020100:
                route = "costBaseCost";
                break;
            case 3020200:
                route = "constructionLogMain";
                break;
            case 3020300:
                route = "scheduleManager";
                break;
            case 3020900:
                // Returning here skips the mc directory step at the end of the method.
                return "constructionPlansProjectList";
            case 3030100:
                route = "control_act_completion_main";
                break;
            case 3030300:
                route = "control_act_maintenance_main";
                break;
            case 3030500:
                route = "greenCureMain";
                break;
            case 3030600:
                route = "superviseMain";
                break;
            case 3040200: // 供应商管理
                route = "supplierMain";
                break;

            case 3040600: // 采购合同
                route = "control_act_compact_new";
                break;
            case 3040100:   //采购合同
                route = "control_act_compact";
                break;
            case 3040300:
                route = "make_price_main";
                break;
            case 3040700:
                route = "make_price_new_main";
                break;
            case 3040400:
                route = "purchaseActMain";
                break;
            case 3050100:
                route = "cost_act_chattel_manager";
                break;
            case 3050200:
                route = "STORES_MANAGER_MAIN";
                break;
            case 3050300:
                route = "nurseryMain";
                break;
            case 3060100:
                route = "control_project_list_act";
                break;
            case 3060300:
                route = "control_act_viruspredent";
                break;
            case 3060400: // 核价记录
                route = "control_price_act";
                break;
            case 3060600:
                route = "standardLibMain";
                UserPrefs.setImageDir("bzk");
                // The early return keeps the later mc write from overwriting bzk.
                return route;
            default:
                break;
        }
        // Only a matched id reaches here with a non-null route, so an unknown id leaves the stored
        // directory as it was.
        if(route != null){
            UserPrefs.setImageDir("mc");
        }
        return route;
    }

    // 判断当前时间在时间段内
    public static boolean isTimeInRange(String beginTime, String endTime) {
        // Returns true when the current time, cut to minutes, equals either bound or lies strictly
        // between them; empty bounds or an unparsable value give false. Example: with begin 09:00
        // and end 18:00, the result is true at 12:30 and at 18:00, and false at 18:01.
        boolean flag = false;

        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            return flag;
        }

        // Formatting now as HH:mm drops the seconds and the date, so the current time can equal a
        // bound exactly whenever the minute matches.
        DateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String nowtime = df.format(new Date());

        try {
            // Parsing each HH:mm text with the same pattern puts all three values on the same base
            // day, so only the time of day is compared.
            Date now = new SimpleDateFormat("HH:mm").parse(nowtime);
            Date beginDate = new SimpleDateFormat("HH:mm").parse(beginTime);
            Date endDate = new SimpleDateFormat("HH:mm").parse(endTime);

            // Calendar.after and before are strict, so equality with a bound is handled here to
            // make both ends inclusive.
            if (now.getTime() == beginDate.getTime() || now.getTime() == endDate.getTime()) {
                flag = true;
                return flag;
            }

            Calendar date = Calendar.getInstance();
            date.setTime(now);

            Calendar begin = Calendar.getInstance();
            begin.setTime(beginDate);

            Calendar end = Calendar.getInstance();
            end.setTime(endDate);

            if (date.after(begin) && date.before(end)) {
                flag = true;
            } else {
                flag = false;
            }

        } catch (ParseException e) {
            // A parse failure is only logged. Flag is still false at this point, so the method
            // returns false.
            e.printStackTrace();
        }
        return flag;
    }

}
