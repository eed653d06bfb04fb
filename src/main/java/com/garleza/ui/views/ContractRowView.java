/*
 * Builds one contract entry as two table rows inflated from layouts: a control row with a delete
 * button and a remark, placed above a row with the contract name and inputs for company and boss
 * name. A caller sets the table with setTable, then calls addRows with an insertion index, and
 * removeRows takes both rows out again. Clicking delete hands this object and its recorded index
 * to the registered listener.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.views.text.ContainsEmojiEditText;

/**
 * 合同添加
 */

public class ContractRowView {
    TextView nameView;
    ContainsEmojiEditText companyNameEdit;
    ContainsEmojiEditText bossNameEdit;
    TextView deleteButton;
    TextView remarkView;

    String contractName;

    // 记录位置
    int position;

    // 合同方的字典值
    int dictTypeValue;

    TableRow bossRow;
    TableRow controlRow;
    TableLayout table;

    /**
     * Holds this instance so the anonymous click listener, where this means the listener, can pass
     * the row object; it is assigned at the end of the constructor, before any click can arrive.
     */
    ContractRowView self;
    OnContractDeleteListener listener;

    public ContractRowView(Context context) {
        bossRow = (TableRow) LayoutInflater.from(context)
                .inflate(R.layout.custom_tablerow_contract_boss, null);
        controlRow = (TableRow) LayoutInflater.from(context)
                .inflate(R.layout.custom_tablerow_contract_control, null);

        nameView = (TextView) bossRow.findViewById(R.id.tv_contract_name);
        companyNameEdit = (ContainsEmojiEditText) bossRow.findViewById(R.id.et_company_name);
        bossNameEdit = (ContainsEmojiEditText) bossRow.findViewById(R.id.et_company_boss);
        deleteButton = (TextView) controlRow.findViewById(R.id.tv_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, clicks on delete do nothing.
                if (listener != null) {
                    listener.onContractDelete(self, position);
                }
            }
        });

        remarkView = (TextView) controlRow.findViewById(R.id.tv_delete_remark);

        self = this;
    }

    public void setTable(TableLayout table) {
        this.table = table;
    }

    /**
     * Needs setTable first. The control row goes in at posIndex and the boss row right after it,
     * so for posIndex 3 they become children 3 and 4; the stored position is not updated when
     * other rows are added or removed later.
     */
    public void addRows(String contractName, int posIndex) {

        this.contractName = contractName;
        remarkView.setText("新增了" + contractName + "加入");

        nameView.setText(contractName);
        table.addView(controlRow, posIndex);
        table.addView(bossRow, posIndex + 1);
        // 记录插入位置，删除时回传
        position = posIndex;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCompanyName() {
        return companyNameEdit.getText().toString();
    }

    public String getBossName() {
        return bossNameEdit.getText().toString();
    }

    public void removeRows() {
        table.removeView(bossRow);
        table.removeView(controlRow);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Scans the table children for the view with id ll_add_contract and returns its index, or 0
     * when no child has that id.
     */
    public int findAddButtonIndex() {
        int childCount = table.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (table.getChildAt(i).getId() == R.id.ll_add_contract) {
                return i;
            }
        }
        return 0;
    }

    public void setDictTypeValue(int dictTypeValue) {
        this.dictTypeValue = dictTypeValue;
    }

    public int getDictTypeValue() {
        return dictTypeValue;
    }

    public void setOnDeleteListener(OnContractDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnContractDeleteListener {
        void onContractDelete(ContractRowView view, int position);
    }

}
