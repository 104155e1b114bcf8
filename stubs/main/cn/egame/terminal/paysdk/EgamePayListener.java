// Stand-in for China Telecom's Egame billing SDK: the callback that EgamePay answers through.
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {

	void paySuccess(Map<String, String> params);

	void payFailed(Map<String, String> params, int from);

	void payCancel(Map<String, String> params);
}
