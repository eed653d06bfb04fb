/*
 * Evaluates an arithmetic and comparison expression given as text and returns a Double. calculate
 * puts variable values into a copy of the text. The evaluate methods then run that copy through
 * tokenize, toPostfix (a shunting-yard pass over operatorStack) and evaluatePostfix (which folds
 * the postfix tokens on operandStack with applyOperator), and round the final value with
 * BigDecimal. Values move between these steps as strings, so each operator result is a Double
 * turned back into text and parsed again as a BigDecimal. Comparisons yield 1.0 or 0.0, so they
 * can be mixed into arithmetic.
 */
package com.garleza.base.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Stack;
import java.util.regex.Pattern;

/**
 * 表达式计算工具类
 */
public class ExpressionCalculator {

    private String expression; // 表达式
    /**
     * Maps each name to a Double boxed by putVariable. A repeated name overwrites the earlier
     * value, and calculate expects exactly one entry per distinct name in the expression.
     */
    private HashMap variables; // 变量及其取值
    /**
     * 现有支持的操作符：+ - * / % ^ > < >= <= == !=
     */
    private String[] operators = {"+", "-", "*", "/", "%", "^", ">", "<", ">=", "<=", "==", "!="};
    /**
     * Both stacks are instance fields; they are cleared when an evaluation fails.
     */
    private Stack operandStack = new Stack();
    private Stack operatorStack = new Stack();

    /**
     * 小数位数
     */
    private int scale = -1;
    /**
     * 取舍方法（0：向上取整；1：向下取整；其他：四舍六入五成双）
     */
    private int roundingMode = -1;

    public void setExpression(String s) {
        expression = s;
    }

    /**
     * The map is created on the first call. While it stays null, calculate requires the expression
     * to contain no names at all.
     */
    public void putVariable(String s, double d) {
        if (variables == null) variables = new HashMap();
        variables.put(s, d);
    }

    /**
     * Variable names are replaced by plain text substitution, longest name first, so a name that
     * is a substring of a number is also rewritten. The substitution works on a local copy, so the
     * expression field keeps the variable names for a later call.
     */
    public Object calculate() throws Exception {
        String expression = this.expression;
        try {
            if (variables != null) {
                // countVariables counts distinct non-numeric operands in the text before
                // substitution. Both a missing value and an entry the expression never uses make
                // this throw: "a+b" with only a set counts 2 against a map size of 1.
                if (countVariables(expression) != variables.size()) throw new Exception("The variable should be input entirely!");
                else {
                    ArrayList names = new ArrayList(variables.keySet());
                    // Longest names go first, so with a=1 and ab=2, "ab+a" becomes "2.0+1.0".
                    // Replacing a first would have given "1.0b+1.0".
                    Collections.sort(names, (x, y) -> y.toString().length() - x.toString().length());
                    for (Object obj : names) {
                        String variable = obj.toString();
                        // Values are inserted via Double.toString, so 3 becomes "3.0" and values
                        // of ten million or more appear as E notation such as "1.0E7", which
                        // BigDecimal later parses.
                        expression = expression.replace(variable, variables.get(variable).toString());
                    }
                }
            } else if (countVariables(expression) != 0) throw new Exception("The variable should be input entirely!");
            Double result = null;
            // -1 marks scale or roundingMode as unset. With both unset the result is rounded
            // half-even to 20 places; with only a scale it is rounded half-even to that scale;
            // with both set the mode is applied; a mode without a scale is rejected.
            if (scale == -1 && roundingMode == -1) {
                result = evaluate(expression);
            } else if (scale != -1 && roundingMode == -1) {
                result = evaluateWithScale(expression, scale);
            } else if (scale != -1 && roundingMode != -1) {
                result = evaluateWithRounding(expression, scale, roundingMode);
            } else {
                throw new Exception("The scale is empty!");
            }
            return result;
        } catch (Exception ecp) {
            throw ecp;
        }
    }

    /**
     * 返回变量个数
     */
    private int countVariables(String expression) {
        // 小数正则表达式
        Pattern decimalPattern = Pattern.compile("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$");
        // 整数正则表达式
        Pattern integerPattern = Pattern.compile("^-?[1-9]\\d*$");
        String[] array = tokenize(expression);
        //保存变量字符串
        ArrayList variableName = new ArrayList();
        //是否为新变量
        boolean isnew = true;
        for (int i = 0; i < array.length; i++) {
            // Parentheses and operators are skipped. Every other token, including a signed number
            // such as -3, is then tested against the two patterns.
            boolean isVariable = isOperand(array[i]);
            //是变量（不是整数或小数）
            if (isVariable) {
                // A token is a name only if neither pattern matches. So "2.5", "-0.5" and "42" are
                // numbers, while "x1" and "1e5" are counted as names.
                isVariable = decimalPattern.matcher(array[i]).find() ? false : true;
                isVariable = integerPattern.matcher(array[i]).find() ? false : isVariable;
                //是变量
                if (isVariable) {
                    // Scans the names already stored. isnew ends true only when none of them
                    // equals the token, so a name that appears several times is counted once.
                    for (int j = 0; j < variableName.size(); j++) {
                        if (array[i].equals(variableName.get(j))) {
                            isnew = false;
                            break;
                        } else {
                            isnew = true;
                        }
                    }
                    if (isnew) {
                        variableName.add(array[i]);
                    }
                }
            }
        }
        return variableName.size();
    }

    /**
     * 计算结果（四舍六入五成双）
     */
    private Double evaluate(String expression) {
        // 结果保留20位小数
        return roundHalfEven(evaluatePostfix(expression), 20);
    }

    /**
     * 计算结果并返回指定保留的位数(四舍六入五成双)
     */
    private Double evaluateWithScale(String expression, int scale) {
        // With scale 2, a raw "0.125" rounds to 0.12 and "0.135" to 0.14, because ties go to the
        // even digit.
        return roundHalfEven(evaluatePostfix(expression), scale);
    }

    /**
     * 根据取舍参数计算（roundingMode：表示取舍方式：0--向上取整，1--向下取整，其他--四舍六入五成双）
     */
    private Double evaluateWithRounding(String expression, int scale, int roundingMode) {
        // Mode 0 rounds away from zero and mode 1 toward zero: -1.21 at scale 1 gives -1.3 and
        // -1.2 respectively. Any other mode uses half-even.
        return roundingMode == 0 ? roundUp(evaluatePostfix(expression), scale) :
                (roundingMode == 1 ? roundDown(evaluatePostfix(expression), scale) :
                        evaluateWithScale(expression, scale));
    }

    /**
     * 向上取整(进一法)
     */
    public static Double roundUp(String result, int scale) {
        BigDecimal bd = new BigDecimal(result);
        return bd.setScale(scale, BigDecimal.ROUND_UP).doubleValue();
    }

    /**
     * 向下取整(去尾法)
     */
    public static Double roundDown(String result, int scale) {
        BigDecimal bd = new BigDecimal(result);
        return bd.setScale(scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 四舍六入五成双
     */
    public static Double roundHalfEven(String result, int scale) {
        // The string is parsed exactly, so E notation such as "1.0E-5" is accepted. "Infinity" or
        // "NaN" from a ^ result makes the constructor throw NumberFormatException.
        BigDecimal bd = new BigDecimal(result);
        return bd.setScale(scale, BigDecimal.ROUND_HALF_EVEN).doubleValue();
    }

    /**
     * Operands are pushed as strings; each operator pops two values and pushes its result, leaving
     * the final value on top.
     */
    private String evaluatePostfix(String expression) {
        String postfix = toPostfix(expression);
        // 去掉括号
        postfix = postfix.substring(1, postfix.length() - 1);
        // 去掉空格
        postfix = postfix.replace(" ", "");
        // toPostfix returns a list's toString, for example "[3, 4, +, 2, *]" for "(3+4)*2".
        // Stripping the brackets and spaces leaves "3,4,+,2,*" for this split.
        String[] array = postfix.split(",");
        // 计算
        try {
            for (int i = 0; i < array.length; i++) {
                if (isOperator(array[i])) {
                    // The right operand is on top, so it is popped first. Swapping these two pops
                    // would turn 8-3 into 3-8.
                    String back = operandStack.pop().toString();
                    String front = operandStack.pop().toString();
                    // The result goes back as text: 3 4 + pushes "7.0", then 7.0 2 * pushes
                    // "14.0".
                    operandStack.push(applyOperator(front, array[i], back).toString());
                } else {
                    operandStack.push(array[i]);
                }
            }
        } catch (Exception ep) {
            // Clearing the stack keeps operands of a failed run out of the next calculate on this
            // instance. A missing operand shows up here as an EmptyStackException.
            operandStack.clear();
            throw new IllegalArgumentException(ep.getMessage(), ep);
        }
        return operandStack.pop().toString();
    }

    // 计算公式
    private Double applyOperator(String s1, String operator, String s2) throws Exception {
        // 公式结果
        Double result = null;
        try {
            // An unparsable operand, or a BigDecimal division by zero below, lands in the catch
            // and is rethrown as a checked Exception that names both values and the operator.
            BigDecimal a = new BigDecimal(s1);
            BigDecimal b = new BigDecimal(s2);
            if (operator.equals("+")) {
                result = a.add(b).doubleValue();
            } else if (operator.equals("-")) {
                result = a.subtract(b).doubleValue();
            } else if (operator.equals("*")) {
                result = a.multiply(b).doubleValue();
            } else if (operator.equals("/")) {
                // Division keeps 10 places, half-even: 2/3 gives 0.6666666667.
                result = a.divide(b, 10, BigDecimal.ROUND_HALF_EVEN).doubleValue();
            } else if (operator.equals("%")) {
                // The long cast truncates the quotient toward zero, so the remainder takes the
                // dividend's sign. For -7 % 3 the quotient is -2.3333333333, c = -2, and the
                // result is -7 - 3 * -2 = -1.
                long c = (long) a.divide(b, 10, BigDecimal.ROUND_HALF_EVEN).doubleValue();
                result = a.doubleValue() - b.doubleValue() * c;
            } else if (operator.equals("^")) {
                // ^ is computed in double precision; it ranks above multiplication in
                // operatorPriority and is evaluated right to left.
                result = Math.pow(a.doubleValue(), b.doubleValue());
            } else if (operator.equals(">")) {
                // Comparisons run on doubles, so "1+2>2" evaluates to 1.0.
                result = a.doubleValue() > b.doubleValue() ? 1.0 : 0.0;
            } else if (operator.equals("<")) {
                result = a.doubleValue() < b.doubleValue() ? 1.0 : 0.0;
            } else if (operator.equals("<=")) {
                result = a.doubleValue() <= b.doubleValue() ? 1.0 : 0.0;
            } else if (operator.equals(">=")) {
                result = a.doubleValue() >= b.doubleValue() ? 1.0 : 0.0;
            } else if (operator.equals("==")) {
                result = a.doubleValue() == b.doubleValue() ? 1.0 : 0.0;
            } else if (operator.equals("!=")) {
                result = a.doubleValue() != b.doubleValue() ? 1.0 : 0.0;
            }
        } catch (Exception ep) {
            throw new Exception("value1:" + s1 + " or value2:" + s2 + " or operator:" + operator + " is valid!");
        }
        // 不支持的运算符
        if (result == null) {
            throw new Exception("The operator: " + operator + " id valid!");
        }
        return result;
    }

    /**
     * Shunting-yard conversion. Operator tokens leave the stack while its top has higher priority,
     * or equal priority unless the token is ^, which makes ^ right-associative and other operators
     * of equal level left-associative.
     */
    private String toPostfix(String expression) {
        ArrayList list = new ArrayList();
        String[] array = tokenize(expression);
        try {
            for (int i = 0; i < array.length; i++) {
                boolean isVariable = isOperand(array[i]);
                if (isVariable) {
                    if (isOperand(array[i])) {
                        list.add(array[i]);
                    }
                } else if ("(".equals(array[i])) {
                    operatorStack.push(array[i]);
                } else if (")".equals(array[i])) {
                    // Each visit of ')' pops one entry. An operator is emitted and the ')' is
                    // revisited until its '(' is popped and dropped. If no '(' is left, the pop on
                    // the empty stack throws and the error becomes an IllegalArgumentException.
                    String top = operatorStack.pop().toString();
                    if (!"(".equals(top)) {
                        list.add(top);
                        i -= 1;
                    }
                } else {
                    if (operatorStack.empty()) {
                        operatorStack.push(array[i]);
                    } else {
                        String top = operatorStack.pop().toString();
                        if (isOperator(top)) {
                            // 栈內符号优先级
                            int topPriority = operatorPriority(top);
                            // 当前符号优先级
                            int currentPriority = operatorPriority(array[i]);
                            // "8-3-2" emits 8 3 - 2 -, giving 3. "2^3^2" keeps both ^ stacked and
                            // emits 2 3 2 ^ ^, giving 2^9 = 512.
                            if (topPriority > currentPriority || (topPriority == currentPriority && !"^".equals(array[i]))) {
                                list.add(top);
                                // The current operator is revisited after each pop, so every
                                // stacked operator of higher priority, or of equal priority unless
                                // the current one is ^, is emitted first.
                                i -= 1;
                            } else {
                                operatorStack.push(top);
                                operatorStack.push(array[i]);
                            }
                        } else {
                            // A '(' on top stops the popping, so an operator inside parentheses
                            // never emits operators that came before the group.
                            operatorStack.push(top);
                            operatorStack.push(array[i]);
                        }
                    }
                }
            }
            // Any '(' still on the stack here had no matching ')'.
            while (!operatorStack.empty()) {
                String top = operatorStack.pop().toString();
                if ("(".equals(top)) throw new Exception("The parentheses are unbalanced!");
                list.add(top);
            }
        } catch (Exception ep) {
            operatorStack.clear();
            throw new IllegalArgumentException(ep.getMessage(), ep);
        }
        return list.toString();
    }

    // 运算符等级
    private int operatorPriority(String operator) throws Exception {
        // Higher numbers bind tighter: ^ 14, * / % 13, + - 12, the ordering comparisons 10, == and
        // != 9. Any other text throws. So "1+2*3==7" groups as (1+(2*3))==7 and gives 1.0.
        int priority = 1;
        if (operator.equals("(") || operator.equals(")")) {
            priority = 1;
        } else if (operator.equals("=")) {
            priority = 2;
        } else if (operator.equals("==")) {
            priority = 9;
        } else if (operator.equals("!=")) {
            priority = 9;
        } else if (operator.equals("<")) {
            priority = 10;
        } else if (operator.equals("<=")) {
            priority = 10;
        } else if (operator.equals(">")) {
            priority = 10;
        } else if (operator.equals(">=")) {
            priority = 10;
        } else if (operator.equals("+")) {
            priority = 12;
        } else if (operator.equals("-")) {
            priority = 12;
        } else if (operator.equals("*")) {
            priority = 13;
        } else if (operator.equals("/")) {
            priority = 13;
        } else if (operator.equals("%")) {
            priority = 13;
        } else if (operator.equals("^")) {
            priority = 14;
        } else {
            throw new Exception("The operator: " + operator + " is valid!");
        }
        return priority;
    }

    /**
     * Spaces are removed and then spaces are inserted around operators, so split(" ") yields
     * tokens. A "-" that is not at the start and not after "(", "=" or another operator becomes a
     * subtraction token, turning "5-3" into 5 - 3. A minus that is not a subtraction stays attached
     * to the number.
     */
    private String[] tokenize(String s) {
        // 去掉空格
        s = s.replace(" ", "");
        int len = s.length();
        String result = "";

        for (int i = 0; i < len; i++) {
            String token1 = s.substring(i, i + 1);
            String token0 = i > 0 ? s.substring(i - 1, i) : "";
            String token2 = i < len - 1 ? s.substring(i + 1, i + 2) : "";
            // isOperator sees one character here, so only + - * / % ^ > < can match. The
            // characters = and ! are handled in the later branches.
            if (isOperator(token1)) {
                // 是所支持的运算符
                if (i != 0 && "-".equals(token1) && !"(".equals(token0) && !"=".equals(token0) && !isOperator(token0)) {
                    result += " " + token1 + " ";
                } else if ("-".equals(token1)) {
                    result += token1;
                } else if (">".equals(token1) && "=".equals(token2)) {
                    result += " " + token1 + "= ";
                    i++;
                } else if ("<".equals(token1) && "=".equals(token2)) {
                    result += " " + token1 + "= ";
                    i++;
                } else {
                    result += " " + token1 + " ";
                }
            } else if ("(".equals(token1)) {
                // 左括号
                result += token1 + " ";
            } else if (")".equals(token1)) {
                // 右括号
                result += " " + token1;
            } else if ("=".equals(token1) && "=".equals(token2)) {
                // 是所支持的运算符
                result += " " + token1 + "= ";
                i++;
            } else if ("!".equals(token1) && "=".equals(token2)) {
                result += " " + token1 + "= ";
                i++;
            } else {
                // Digits, letters, dots and a lone '=' are appended without spaces, so "x1" or
                // "2.5" stays one token.
                result += token1;
            }
        }
        // "(3+4)*2" yields the tokens ( 3 + 4 ) * 2.
        return result.split(" ");
    }

    /**
     * True for any token that is neither a listed operator nor a parenthesis, so numbers, names
     * and an empty string all count as operands.
     */
    private boolean isOperand(String token) {
        boolean result = false;
        // 是否为所支持的运算符
        for (int i = 0; i < operators.length; i++) {
            if (operators[i].equals(token)) {
                return false;
            }
        }
        // 是否为不是括号
        if (!"(".equals(token) && !")".equals(token)) {
            result = true;
        }
        return result;
    }

    // 判断是否为支持的运算符
    private boolean isOperator(String token) {
        boolean result = false;
        for (int i = 0; i < operators.length; i++) {
            if (operators[i].equals(token)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
