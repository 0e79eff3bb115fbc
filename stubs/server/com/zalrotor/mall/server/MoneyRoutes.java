package com.zalrotor.mall.server;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes of the replacement backend (stubs/server) for money: a withdrawal to Alipay (stored as
 * pending, taken off the balance of the user's financial row, written to the ledger) and binding an
 * Alipay account with an SMS code sent to the user's own phone.
 */
final class MoneyRoutes {

    private final MallServer server;
    private final Store store;
    private final SessionRoutes session;

    MoneyRoutes(MallServer server, SessionRoutes session) {
        this.server = server;
        this.store = server.store();
        this.session = session;
    }

    void register() {
        server.route("financial/apply/withdraw", this::withdraw);
        server.route("user/alipay/info/update", this::bindAlipay);
    }

    /** amount must be a positive number, at least the const minWithdrawMoney and at most the balance. */
    private Object withdraw(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        if (user == null) {
            return MallServer.fail("用户不存在", true, true);
        }
        String account = r.param("payeeAccount");
        if (account == null || account.trim().isEmpty()) {
            return MallServer.fail("请先绑定支付宝账号", true, true);
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.param("amount")).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        } catch (RuntimeException e) {
            return MallServer.fail("提现金额不正确", true, true);
        }
        Map<String, Object> minimum = store.find("consts", "dicKey", "minWithdrawMoney");
        BigDecimal min = new BigDecimal(String.valueOf(minimum.get("dicValue")));
        if (amount.signum() <= 0 || amount.compareTo(min) < 0) {
            return MallServer.fail("最低提现金额为" + min.setScale(2, BigDecimal.ROUND_HALF_DOWN) + "元", true, true);
        }
        Map<String, Object> financial = SessionRoutes.financialOf(store, user);
        BigDecimal balance = new BigDecimal(String.valueOf(financial.get("currentMoney")));
        if (amount.compareTo(balance) > 0) {
            return MallServer.fail("可提现余额不足，当前余额" + balance.setScale(2, BigDecimal.ROUND_HALF_DOWN) + "元", true, true);
        }
        Map<String, Object> withdrawal = new LinkedHashMap<>();
        withdrawal.put("userId", user.get("id"));
        withdrawal.put("payeeAccount", account.trim());
        withdrawal.put("payeeRealName", r.param("payeeRealName"));
        withdrawal.put("amount", amount.toPlainString());
        withdrawal.put("status", "pending");
        withdrawal.put("createTime", System.currentTimeMillis());
        store.insert("withdrawals", withdrawal);
        Map<String, Object> debit = new LinkedHashMap<>();
        debit.put("userId", user.get("id"));
        debit.put("type", "withdraw");
        debit.put("amount", amount.toPlainString());
        debit.put("time", withdrawal.get("createTime"));
        store.insert("ledger", debit);
        financial.put("currentMoney", balance.subtract(amount).setScale(2, BigDecimal.ROUND_HALF_DOWN).toPlainString());
        return MallServer.ok("提现申请提交成功", null);
    }

    /** The code must be the one sent to phoneNum, and phoneNum the user's own phone. */
    private Object bindAlipay(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        String phone = r.param("phoneNum");
        if (user == null || phone == null || !phone.equals(user.get("phone"))) {
            return MallServer.fail("手机号与当前账号不一致", true, true);
        }
        String name = r.param("name");
        String account = r.param("aliPayAccount");
        if (name == null || name.trim().isEmpty() || account == null || account.trim().isEmpty()) {
            return MallServer.fail("请填写真实姓名与支付宝账号", true, true);
        }
        String error = session.codeError(phone, r.param("validateCode"));
        if (error != null) {
            return MallServer.fail(error, true, true);
        }
        session.useCode(phone);
        user.put("aliName", name.trim());
        user.put("alibabaId", account.trim());
        user.put("updated", System.currentTimeMillis());
        return MallServer.ok("支付宝信息更新成功", null);
    }
}
