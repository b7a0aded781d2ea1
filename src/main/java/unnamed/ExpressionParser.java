/*
 * Evaluates an arithmetic expression string to a double in one pass, through three mutually
 * recursive precedence levels. parseSpace adds and subtracts terms taken from parsePrimary.
 * parsePrimary multiplies and divides factors taken from parseProduct. parseProduct reads signs,
 * parentheses, numbers and names, then any ^ and ! that follow. All of them read and move the
 * shared cursor, input and pos state through eat and advance, so evaluate must load the text
 * first, and errors surface as RuntimeException.
 */
package unnamed;

import java.io.Serializable;

/**
 * Recursive-descent evaluator for arithmetic expressions with +, -, *, /, ^, postfix ! and named functions.
 * {@code cursor} holds the expression text, {@code input} the read position and {@code pos} the current
 * character, or -1 past the end.
 */
public final class ExpressionParser {
    public Serializable cursor;
    public int input;
    public int pos;

    /**
     * Skips any spaces, then consumes the current character only if it equals charToEat; on a
     * mismatch pos is left on the first non-space character, so later reads start there.
     */
    public final boolean eat(int charToEat) {
        while (this.pos == 32) {
            advance();
        }
        if (this.pos != charToEat) {
            return false;
        }
        advance();
        return true;
    }

    /**
     * Moves one character on; once input reaches the text length pos becomes -1, which fails every
     * character test in the parser, so the scanning loops stop at the end.
     */
    public final void advance() {
        this.pos = ++this.input < ((String) this.cursor).length() ? ((String) this.cursor).charAt(this.input) : -1;
    }

    public final double evaluate(String expression) {
        this.cursor = expression;
        // Starting at -1 lets the following advance land on index 0 and load the first character.
        this.input = -1;
        advance();
        double s = parseSpace();
        // Anything left unparsed, such as the 3 in "2 3", makes the call throw "Unexpected: 3"
        // instead of returning 2.
        if (this.input >= ((String) this.cursor).length()) {
            return s;
        }
        throw new RuntimeException("Unexpected: " + ((String) this.cursor).charAt(this.input));
    }

    /**
     * Left-associative: for "5-3-1" it takes 5, then subtracts 3 and 1 in turn, giving 1.
     */
    public final double parseSpace() {
        double parseProduct = parsePrimary();
        while (true) {
            if (eat(43)) {
                parseProduct += parsePrimary();
            } else {
                if (!eat(45)) {
                    return parseProduct;
                }
                parseProduct -= parsePrimary();
            }
        }
    }

    /**
     * Parses one highest-precedence factor and applies any ^ and ! that follow it.
     */
    public final double parseProduct() {
        double x2;
        // A leading sign recurses on the whole factor, so it binds looser than ^ and !: "-2^2"
        // gives -4 and "-3!" gives -6.
        if (eat(43)) {
            return parseProduct();
        }
        if (eat(45)) {
            return -parseProduct();
        }
        // Taken after the sign checks, which already skipped spaces, so it marks where a number or
        // name begins.
        int startPos = this.input;
        if (eat(40)) {
            x2 = parseSpace();
            eat(41);
        } else {
            int cursor = this.pos;
            // Digits and dots are scanned together; a text such as "1.2.3" reaches
            // Double.parseDouble, which throws NumberFormatException.
            if ((48 <= cursor && cursor < 58) || this.pos == 46) {
                while (true) {
                    int cursor2 = this.pos;
                    if ((48 <= cursor2 && cursor2 < 58) || this.pos == 46) {
                        advance();
                    } else {
                        break;
                    }
                }
                String numStr = ((String) this.cursor).substring(startPos, this.input);
                double y = Double.parseDouble(numStr);
                x2 = y;
            } else {
                int cursor3 = this.pos;
                // Names start with a letter and may go on with letters, digits and underscores;
                // any other character here is rejected.
                if (!((97 <= cursor3 && cursor3 < 123) || (65 <= cursor3 && cursor3 < 91))) {
                    throw new RuntimeException("Unexpected: " + ((char) this.pos));
                }
                while (true) {
                    int cursor4 = this.pos;
                    if ((97 <= cursor4 && cursor4 < 123) || ((65 <= cursor4 && cursor4 < 91) || ((48 <= cursor4 && cursor4 < 58) || this.pos == 95))) {
                        advance();
                    } else {
                        break;
                    }
                }
                String func = ((String) this.cursor).substring(startPos, this.input);
                // Each function reads one full expression as its argument; the inverse trig
                // functions return degrees, the forward ones take radians, and e takes no
                // argument.
                switch (func) {
                    case "abs_val":
                        eat(40);
                        double a2 = parseSpace();
                        eat(41);
                        x2 = Math.abs(a2);
                        break;
                    case "acos_deg":
                        eat(40);
                        double a3 = parseSpace();
                        eat(41);
                        x2 = Math.toDegrees(Math.acos(a3));
                        break;
                    case "asin_deg":
                        eat(40);
                        double a4 = parseSpace();
                        eat(41);
                        x2 = Math.toDegrees(Math.asin(a4));
                        break;
                    case "atan_deg":
                        eat(40);
                        double a5 = parseSpace();
                        eat(41);
                        x2 = Math.toDegrees(Math.atan(a5));
                        break;
                    case "cos_rad":
                        eat(40);
                        double a6 = parseSpace();
                        eat(41);
                        x2 = Math.cos(a6);
                        break;
                    case "e":
                        x2 = 2.718281828459045d;
                        break;
                    case "ln_val":
                        eat(40);
                        double a7 = parseSpace();
                        eat(41);
                        x2 = Math.log(a7);
                        break;
                    case "log10_val":
                        eat(40);
                        double a8 = parseSpace();
                        eat(41);
                        x2 = Math.log10(a8);
                        break;
                    case "sin_rad":
                        eat(40);
                        double a9 = parseSpace();
                        eat(41);
                        x2 = Math.sin(a9);
                        break;
                    case "sqrt_val":
                        eat(40);
                        double a10 = parseSpace();
                        eat(41);
                        x2 = Math.sqrt(a10);
                        break;
                    case "tan_rad":
                        eat(40);
                        double a11 = parseSpace();
                        eat(41);
                        x2 = Math.tan(a11);
                        break;
                    default:
                        throw new RuntimeException("Unknown function: " + func);
                }
            }
        }
        // The exponent is parsed by parseProduct, so ^ is right-associative: "2^3^2" gives 2^9 =
        // 512.
        if (eat(94)) {
            x2 = Math.pow(x2, parseProduct());
        }
        if (eat(33)) {
            // The value is truncated toward zero first, so 3.7! is computed as 3! = 6.
            int iX = (int) ((long) x2);
            if (iX < 0) {
                throw new RuntimeException("Factorial of negative number");
            }
            // Multiplies 2 up to iX; 0! and 1! skip the loop and stay 1, while 4! gives 2*3*4 =
            // 24.
            long result = 1;
            int i = 2;
            if (iX > 1) {
                if (2 <= iX) {
                    while (true) {
                        result *= i;
                        if (i == iX) {
                            break;
                        }
                        i++;
                    }
                }
            }
            x2 = result;
        }
        return x2;
    }

    /**
     * Left-associative like parseSpace: "8/4/2" gives 1.
     */
    public final double parsePrimary() {
        double parseDiv = parseProduct();
        while (true) {
            if (eat(42)) {
                parseDiv *= parseProduct();
            } else {
                if (!eat(47)) {
                    return parseDiv;
                }
                parseDiv /= parseProduct();
            }
        }
    }

    /**
     * The array put in cursor is replaced by evaluate; until then the String casts in advance and
     * the parse methods throw ClassCastException.
     */
    public ExpressionParser() {
        this.cursor = new ExpressionParser[256];
        this.pos = 0;
        this.input = 0;
    }

    /**
     * Leaves cursor null, so evaluate must run before any other method.
     */
    public ExpressionParser(int i) {
    }
}
